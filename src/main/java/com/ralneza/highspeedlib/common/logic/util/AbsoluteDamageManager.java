/*
 * Subtracts a damage amount from a living entity's value and, once that value reaches zero,
 * removes the entity with the KILLED reason.
 */
package com.ralneza.highspeedlib.common.logic.util;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AbsoluteDamageManager {
    public static void dealAbsoluteDamage(LivingEntity target, float damage) {
        if (target.m_9236_().m_5776_()) return;

        // Clamped at zero, so the result is never negative: a value of 5 with damage 8 gives 0,
        // not -3.
        float next = Math.max(0.0f, target.m_21223_() - damage);

        target.m_21153_(next);

        // The check is <= rather than ==, so removal happens only once the clamped value has
        // reached zero.
        if (next <= 0.0f) {
            target.m_6667_(target.m_269291_().m_287172_());
            target.m_142467_(Entity.RemovalReason.KILLED);
        }
    }
}
