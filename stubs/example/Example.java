// Example host: runs the mod on the stand-ins and prints what it computes.
package example;

import com.ralneza.highspeedlib.client.logic.*;
import com.ralneza.highspeedlib.common.logic.combat.ServerWhiplashManager.HookData;
import com.ralneza.highspeedlib.common.logic.movement.SlideManager;
import com.ralneza.highspeedlib.common.logic.util.AbsoluteDamageManager;
import com.ralneza.highspeedlib.mixin.parry.SynchedEntityDataAccessor;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public class Example {
  public static void main(String[] args) throws InterruptedException {
    Player local = new Player(new Entity.Level(true)), other = new Player(local.m_9236_());
    Minecraft.m_91087_().f_91074_ = local;
    SlideManager.setSliding(other.m_20148_(), true);
    ThirdPersonPunchManager.startPunch(other.m_19879_());
    ThirdPersonCoinTossManager.startToss(local.m_19879_());
    Thread.sleep(150);
    show("other player: slide, punch", other);
    show("local player: coin toss", local);
    Thread.sleep(300);
    ClientWhiplashManager.setHookData(local.m_20148_(), new HookData(2));
    show("local player: whiplash", local);
    var target = new LivingEntity(new Entity.Level(false));
    AbsoluteDamageManager.dealAbsoluteDamage(target, 5);
    System.out.println("absolute damage 5, health: " + target.m_21223_());
    AbsoluteDamageManager.dealAbsoluteDamage(target, 20);
    System.out.println("20 more, dead: " + target.dead + ", removed: " + target.removed);
    SynchedEntityDataAccessor data = new SynchedEntityData(target);
    System.out.println("entity data owner is target: " + (data.getEntity() == target));
  }

  static void show(String who, Player player) {
    var m = new PlayerModel<Player>();
    m.setupAnim(player, 0, 0, 10, 0, 0);
    var arm = m.f_102812_;
    System.out.printf("%s; body y %.0f, arm %.0f %.0f %.0f degrees%n", who,
        m.f_102810_.f_104201_, Math.toDegrees(arm.f_104203_), Math.toDegrees(arm.f_104204_),
        Math.toDegrees(arm.f_104205_));
  }
}
