/*
 * Mixin accessor exposing the entity field of SynchedEntityData, so callers can read its owning
 * Entity.
 */
package com.ralneza.highspeedlib.mixin.parry;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(SynchedEntityData.class)
public interface SynchedEntityDataAccessor {
  @Accessor("entity")
  Entity getEntity();
}
