// Stand-in for Minecraft's HumanoidModel and ModelPart, with HumanoidModelMixin applied.
package net.minecraft.client.model;

import com.ralneza.highspeedlib.mixin.HumanoidModelMixin;
import java.lang.reflect.Method;
import net.minecraft.world.entity.LivingEntity;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class HumanoidModel<T extends LivingEntity> extends HumanoidModelMixin<T> {
  public final ModelPart f_102808_ = new ModelPart(), f_102809_ = new ModelPart(),
      f_102810_ = new ModelPart(), f_102811_ = new ModelPart(), f_102812_ = new ModelPart(),
      f_102813_ = new ModelPart(), f_102814_ = new ModelPart();

  public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks,
      float netHeadYaw, float headPitch) {
    // Unlike Minecraft's setupAnim, which poses head and limbs from its arguments, this stub poses
    // nothing and only calls the mixin's @Inject methods, in reflection order.
    for (Method m : HumanoidModelMixin.class.getDeclaredMethods()) {
      if (m.isAnnotationPresent(Inject.class)) {
        try {
          m.setAccessible(true);
          m.invoke(this, entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch,
              new CallbackInfo("setupAnim", false));
        } catch (ReflectiveOperationException e) {
          throw new RuntimeException(e);
        }
      }
    }
  }

  public static class ModelPart {
    public float f_104200_, f_104201_, f_104202_, f_104203_, f_104204_, f_104205_;
    public boolean f_104207_ = true;

    public void m_104315_(ModelPart other) {
      f_104200_ = other.f_104200_; f_104201_ = other.f_104201_; f_104202_ = other.f_104202_;
      f_104203_ = other.f_104203_; f_104204_ = other.f_104204_; f_104205_ = other.f_104205_;
    }
  }
}
