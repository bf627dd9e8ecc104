/*
 * Poses PlayerModels through setupAnim to check how slide, punch, coin-toss and whiplash state
 * change a player's pose, then checks absolute damage and the entity-data accessor. JUnit builds a
 * new instance for each test, so fresh entity ids and UUIDs keep entries left in the managers'
 * static maps from matching later tests.
 */
package com.ralneza.highspeedlib;

import static com.ralneza.highspeedlib.common.logic.util.AbsoluteDamageManager.dealAbsoluteDamage;
import static org.junit.jupiter.api.Assertions.*;

import com.ralneza.highspeedlib.client.logic.*;
import com.ralneza.highspeedlib.common.logic.combat.ServerWhiplashManager.HookData;
import com.ralneza.highspeedlib.common.logic.movement.SlideManager;
import com.ralneza.highspeedlib.mixin.parry.SynchedEntityDataAccessor;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.Test;

class JobsTest {
  final Player local = new Player(new Entity.Level(true)), other = new Player(local.m_9236_());
  final Minecraft mc = Minecraft.m_91087_();

  JobsTest() {
    mc.f_91074_ = local;
    // Minecraft is a shared singleton, so the third-person camera is set again here after the
    // first-person test turns it on.
    mc.f_91066_.camera.firstPerson = false;
  }

  static PlayerModel<?> pose(LivingEntity entity) {
    var model = new PlayerModel<>();
    model.setupAnim(entity, 0, 0, 10, 0, 0);
    return model;
  }

  @Test
  void slideIsAtOnceForOthers() {
    // ClientSlideHandler's ease-in reads only the local player's start time; other is 0 ms into
    // its slide yet must already hold the full pose.
    SlideManager.setSliding(other.m_20148_(), true);
    var jacket = pose(other).f_103378_; // follows the body
    assertEquals(10, jacket.f_104201_);
    assertEquals(-4, jacket.f_104202_);
    assertEquals(Math.toRadians(-25), jacket.f_104203_, 1e-6);
    var crouch = new PlayerModel<>();
    crouch.f_102808_.f_104201_ = 4; // head y as setupAnim crouches
    // local is not sliding, so the preset head y must come through unchanged.
    crouch.setupAnim(local, 0, 0, 10, 0, 0);
    assertEquals(4, crouch.f_102808_.f_104201_);
  }

  @Test
  void punchBeatsTossBeatsWhiplash() {
    // Punch and toss start together on local, and the expected arm rotation is the punch's.
    ThirdPersonPunchManager.startPunch(local.m_19879_());
    ThirdPersonCoinTossManager.startToss(local.m_19879_());
    assertEquals(Math.toRadians(-90), pose(local).f_102812_.f_104203_, 1e-6);
    ClientWhiplashManager.setHookData(other.m_20148_(), new HookData(2));
    var arm = pose(other).f_102812_;
    assertEquals(Math.toRadians(-150), arm.f_104203_, 1e-6); // 60 more on tick 1
    ClientWhiplashManager.setHookData(other.m_20148_(), new HookData(3));
    // arm still belongs to the state-2 model, so its x must be 2.5 times the x of a fresh state-3
    // pose.
    assertEquals(2.5, arm.f_104200_ / pose(other).f_102812_.f_104200_, 1e-6);
    // other still holds its state-3 hook, so the expected yaw shows the toss winning over
    // whiplash.
    ThirdPersonCoinTossManager.startToss(other.m_19879_());
    assertEquals(Math.toRadians(-25), pose(other).f_102812_.f_104204_, 1e-6);
  }

  @Test
  void firstPersonHidesTheArmAndMobsKeepTheirPose() {
    mc.f_91066_.camera.firstPerson = true;
    ThirdPersonPunchManager.startPunch(local.m_19879_());
    assertFalse(pose(local).f_103374_.f_104207_);
    // This is a plain LivingEntity rather than a Player, so its punch must leave the arm at rest.
    var mob = new LivingEntity(local.m_9236_());
    ThirdPersonPunchManager.startPunch(mob.m_19879_());
    assertEquals(0, pose(mob).f_102812_.f_104203_);
  }

  @Test
  void absoluteDamage() {
    // With a server-side level, the 5 comes straight off the default 20, leaving 15.
    var target = new LivingEntity(new Entity.Level(false));
    dealAbsoluteDamage(target, 5);
    assertEquals(15, target.m_21223_());
    target.health = 5;
    dealAbsoluteDamage(target, 8);
    assertTrue(target.dead);
    assertEquals(Entity.RemovalReason.KILLED, target.removed);
    dealAbsoluteDamage(local, 30); // on a client
    assertEquals(20, local.m_21223_());
  }

  @Test
  void entityDataOwner() {
    assertSame(local, ((SynchedEntityDataAccessor) new SynchedEntityData(local)).getEntity());
  }
}
