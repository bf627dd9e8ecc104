/*
 * Adds custom poses to player models once the vanilla setupAnim has finished. It reads per-player
 * state from the punch, coin-toss, whiplash and slide managers, and shifts the parts by slide
 * progress. It then overwrites part angles: the slide pose comes first, followed by at most one
 * arm action, picked in the order punch, toss, whiplash. Every path after the player check ends in
 * syncLayers, so the PlayerModel overlay parts follow the posed parts.
 */
package com.ralneza.highspeedlib.mixin;

import com.ralneza.highspeedlib.client.logic.ClientSlideHandler;
import com.ralneza.highspeedlib.client.logic.ClientWhiplashManager;
import com.ralneza.highspeedlib.client.logic.ThirdPersonCoinTossManager;
import com.ralneza.highspeedlib.client.logic.ThirdPersonPunchManager;
import com.ralneza.highspeedlib.common.logic.combat.ServerWhiplashManager;
import com.ralneza.highspeedlib.common.logic.movement.SlideManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(HumanoidModel.class)
public abstract class HumanoidModelMixin<T extends LivingEntity> {

  /**
   * Injecting at TAIL means these writes land after the vanilla pose, so they override it for the
   * current frame.
   */
  @Inject(method = "setupAnim", at = @At("TAIL"))
  private void highspeedlib$injectCustomAnimations(
      T entity,
      float limbSwing,
      float limbSwingAmount,
      float ageInTicks,
      float netHeadYaw,
      float headPitch,
      CallbackInfo ci) {
    // Non-player entities keep the vanilla pose untouched, and syncLayers is not called for them.
    if (!(entity instanceof Player player)) {
      return;
    }

    HumanoidModel<?> model = (HumanoidModel<?>) (Object) this;

    // A negative progress from either manager is treated below as "action not running".
    float punchP = ThirdPersonPunchManager.getProgress(player.m_19879_());
    float tossP = ThirdPersonCoinTossManager.getProgress(player.m_19879_());
    ServerWhiplashManager.HookData hookData = ClientWhiplashManager.getHookData(player.m_20148_());
    int whiplashTicks = ClientWhiplashManager.getRenderTicks(player.m_20148_());
    boolean isWhiplash = whiplashTicks > 0;
    boolean isSliding = SlideManager.isSliding(player);
    boolean isFirstPerson =
        entity == Minecraft.m_91087_().f_91074_
            && Minecraft.m_91087_().f_91066_.m_92176_().m_90612_();

    // Progress stays 0 when not sliding, so the offsets below become zero and add nothing.
    float progress = 0.0f;
    if (isSliding) {
      progress = 1.0f;
      // Only the player matching Minecraft.m_91087_().f_91074_, and only while m_9236_().f_46443_
      // holds, gets the eased ClientSlideHandler value; other sliding players snap straight to 1.
      if (player.m_9236_().f_46443_ && player == Minecraft.m_91087_().f_91074_) {
        progress = ClientSlideHandler.getSlideProgress();
      }
    }

    // Lower and shift the whole body while sliding (third person only)
    float offsetY = !isFirstPerson ? (10.0f * progress) : 0.0f;
    // For example, a progress of 0.5 in third person gives offsetY 5 and offsetZ -2.
    float offsetZ = !isFirstPerson ? (-4.0f * progress) : 0.0f;

    // Add to the pose setupAnim sets each frame (crouch too); it never sets body and head z.
    model.f_102810_.f_104201_ += offsetY;
    model.f_102810_.f_104202_ = offsetZ;
    model.f_102808_.f_104201_ += offsetY;
    model.f_102808_.f_104202_ = offsetZ;
    model.f_102814_.f_104201_ += offsetY;
    model.f_102814_.f_104202_ += offsetZ;
    model.f_102813_.f_104201_ += offsetY;
    model.f_102813_.f_104202_ += offsetZ;
    model.f_102811_.f_104201_ += offsetY;
    model.f_102811_.f_104202_ += offsetZ;
    model.f_102812_.f_104201_ += offsetY;
    model.f_102812_.f_104202_ += offsetZ;

    // With no slide and no action running, only the (zero) offsets apply, and the layers are
    // synced before returning.
    if (!isSliding && punchP < 0.0f && tossP < 0.0f && !isWhiplash) {
      syncLayers(model);
      return;
    }

    if (isSliding) {
      model.f_102810_.f_104203_ = (float) Math.toRadians(-25);
      model.f_102808_.f_104203_ = (float) Math.toRadians(10);

      model.f_102814_.f_104203_ = (float) Math.toRadians(-90);
      model.f_102814_.f_104204_ = (float) Math.toRadians(15);
      model.f_102813_.f_104203_ = (float) Math.toRadians(-85);
      model.f_102813_.f_104204_ = (float) Math.toRadians(-15);

      model.f_102811_.f_104203_ = (float) Math.toRadians(65);
      // f_102812_ is left alone here when an action is running, because the branches below set its
      // angles.
      if (punchP < 0.0f && tossP < 0.0f && !isWhiplash) {
        model.f_102812_.f_104203_ = (float) Math.toRadians(65);
      }
    }

    // Because of the else-if chain, a punch overrides a toss, and a toss overrides the whiplash
    // pose.
    if (punchP >= 0.0f) {
      float curve = ThirdPersonPunchManager.getPunchCurve(punchP);
      model.f_102812_.f_104203_ = (float) Math.toRadians(-90);
      model.f_102812_.f_104204_ = (float) Math.toRadians(15.0f * curve);
      model.f_102812_.f_104205_ = (float) Math.toRadians(curve * 120.0f);
      // offsetZ is added again because this assignment replaces the earlier +=. For example, a
      // curve of 1 gives offsetZ - 7.
      model.f_102812_.f_104202_ = offsetZ + (-2.0f + (curve * -5.0f));
    } else if (tossP >= 0.0f) {
      float curve = ThirdPersonCoinTossManager.getTossCurve(tossP);
      model.f_102812_.f_104203_ = (float) Math.toRadians(-20.0f + (curve * -50.0f));
      model.f_102812_.f_104204_ = (float) Math.toRadians(-25);
      model.f_102812_.f_104205_ = (float) Math.toRadians(curve * 25.0f);
    } else if (isWhiplash) {
      model.f_102812_.f_104203_ = (float) Math.toRadians(-90.0f);
      model.f_102812_.f_104204_ = (float) Math.toRadians(15.0f);
      model.f_102812_.f_104205_ = 0.0f;
      // In the last ticks the arm is raised further. For example, whiplashTicks 2 subtracts 15 × 3
      // = 45 degrees.
      if (whiplashTicks < 5) {
        model.f_102812_.f_104203_ -= (float) Math.toRadians(15.0f * (5 - whiplashTicks));
      }

      if (hookData != null && (hookData.state == 2 || hookData.state == 3)) {
        // Hook state 2 jitters the arm more strongly (0.05) than state 3 (0.02), using sine and
        // cosine of ageInTicks.
        float vIntensity = (hookData.state == 2) ? 0.05f : 0.02f;
        model.f_102812_.f_104200_ += (float) Math.sin(ageInTicks * 1.5) * vIntensity;
        model.f_102812_.f_104201_ += (float) Math.cos(ageInTicks * 1.3) * vIntensity;
      }
      model.f_102812_.f_104202_ = offsetZ - 2.0f;
    }

    // In first person the active action arm f_102812_ is hidden, and syncLayers copies that
    // visibility to f_103374_.
    if (isFirstPerson && (punchP >= 0.0f || tossP >= 0.0f || isWhiplash)) {
      model.f_102812_.f_104207_ = false;
    }

    syncLayers(model);
  }

  /**
   * Calls m_104315_ on each PlayerModel overlay part with its matching posed part, then copies
   * f_104207_ for the two arm overlays.
   */
  private void syncLayers(HumanoidModel<?> model) {
    if (model instanceof PlayerModel<?> playerModel) {
      playerModel.f_102809_.m_104315_(model.f_102808_);
      playerModel.f_103378_.m_104315_(model.f_102810_);
      playerModel.f_103377_.m_104315_(model.f_102813_);
      playerModel.f_103376_.m_104315_(model.f_102814_);
      playerModel.f_103375_.m_104315_(model.f_102811_);
      playerModel.f_103374_.m_104315_(model.f_102812_);
      playerModel.f_103375_.f_104207_ = model.f_102811_.f_104207_;
      playerModel.f_103374_.f_104207_ = model.f_102812_.f_104207_;
    }
  }
}
