// Stand-in for Minecraft's PlayerModel.
package net.minecraft.client.model;

import net.minecraft.world.entity.LivingEntity;

/**
 * Unlike Minecraft's PlayerModel, this adds no setupAnim that copies the limbs onto the overlay
 * parts.
 */
public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
  public final ModelPart f_103374_ = new ModelPart(), f_103375_ = new ModelPart(),
      f_103376_ = new ModelPart(), f_103377_ = new ModelPart(), f_103378_ = new ModelPart();
}
