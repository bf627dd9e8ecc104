// Stand-in for Minecraft's SynchedEntityData, with the accessor applied as Mixin would.
package net.minecraft.network.syncher;

import com.ralneza.highspeedlib.mixin.parry.SynchedEntityDataAccessor;
import net.minecraft.world.entity.Entity;

public class SynchedEntityData implements SynchedEntityDataAccessor {
  private final Entity entity;
  public SynchedEntityData(Entity entity) { this.entity = entity; }
  public Entity getEntity() { return entity; }
}
