/*
 * Casts a water spell from an enchanted item when the caster has enough mana, and otherwise takes
 * that enchantment off the item. Mana lives in a player capability that is read fresh at each
 * step. Every write goes through ifPresent and then syncPlayerVariables, so an entity without the
 * capability keeps whatever it had. A cast plays an animation, charges mana, shows particles and a
 * sound, then hurts, pushes and soaks entities in a box ahead of the caster. The off-hand item
 * decides the final mana step.
 */
package talvilin.procedures;

import talvilin.ElegantSpellsMod;
import talvilin.init.ElegantSpellsModEnchantments;
import talvilin.init.ElegantSpellsModItems;
import talvilin.init.ElegantSpellsModMobEffects;
import talvilin.init.ElegantSpellsModParticleTypes;
import talvilin.network.ElegantSpellsModVariables;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only a static entry point and keeps no state between calls, so every value it uses comes
 * from the arguments or the caster's capability.
 */
public class YuanchaoshuProcedure
{
    /**
     * x, y and z only place particles and the sound. The hit box is built from the entity's own
     * position and look vector, so the two can differ if the caller passes another point.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack)
    {
        if (entity == null)
            return;
        // The threshold is checked once, on the value before any cost, and exactly 10 passes.
        // Without the capability, a fresh PlayerVariables supplies the value, and its default
        // decides the branch.
        if (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables()).elegantmna >= 10) {
            // Any nonzero level of the enchantment qualifies. With enough mana but no enchantment
            // the call does nothing: no cost, no effects, and the else branch below is not
            // reached.
            if (EnchantmentHelper.m_44843_(ElegantSpellsModEnchantments.CHAOYONGFUMO.get(), itemstack) != 0) {
                // On the logical client the animation is started directly for the local view. The
                // server path below is what tells clients about it.
                if (world.m_5776_())
                    SetupAnimationsProcedure.setAnimationClientside((Player) entity, "yongchao1", false);
                if (!world.m_5776_() && world instanceof ServerLevel _level && entity instanceof Player _plr)
                    synchronized (_level.m_7654_().m_129919_().m_184193_()) {
                        for (Connection connection : _level.m_7654_().m_129919_().m_184193_()) {
                            // Connections that fail either of the two state checks are skipped.
                            // Every other connection gets the message.
                            if (connection.m_129537_() || !connection.m_129536_()) {
                                continue;
                            }
                            // The message carries the animation name as a text component, the
                            // caster's entity id so the receiver can find the model, and the same
                            // flag as the local call.
                            ElegantSpellsMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ElegantSpellsModAnimationMessage(Component.m_237113_("yongchao1"), _plr.m_19879_(), false),connection, NetworkDirection.PLAY_TO_CLIENT);

                        }
                    }
                // First cost: a random amount from 1 to 5, taken from the value read at this
                // point. For example, mana 14 with a roll of 3 becomes 11.
                double _setval = entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables()).elegantmna -
                        Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
                // If the capability is absent, _setval is simply dropped and nothing is synced.
                entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.elegantmna = _setval;
                    capability.syncPlayerVariables(entity);
                });
                // Sends 4 particles to clients near x, y, z, using the look vector's three parts
                // as the per-axis spread and 0.01 as speed.
                if (world instanceof ServerLevel _level)
                    _level.m_8767_(ElegantSpellsModParticleTypes.WATERBIG.get(), x, y, z, 4, entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 0.01);
                // The server side plays the sound with no excluded player, so nearby players hear
                // it. The client side plays it only locally, with the distance delay turned off.
                // Volume is 0.5 and pitch 0.8 in both cases.
                if (world instanceof Level _level) {
                    if (!_level.m_5776_()) {
                        _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.swim")), SoundSource.PLAYERS, 0.5f, 0.8f);
                    } else {
                        _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.swim")), SoundSource.PLAYERS, 0.5f, 0.8f, false);
                    }
                }

                // Four passes, each spawning 21 particles and then running the hit loop. The
                // damage, push, effect and hit particles are therefore applied up to four times
                // per cast to each entity in the box.
                for (int index0 = 0; index0 < 4; index0++) {
                    // Placement is random per call. x moves 0.1 to 1.5 one way or the other,
                    // depending on the line. y rises 0.1 to 1.5. z rises 0.1 to 1.5 here and 1 to
                    // 1.5 on every later line, so the cloud sits on the +z side of x, y, z
                    // whatever the facing. Velocity is the look vector.
                    world.m_7106_(ElegantSpellsModParticleTypes.WATERBIG.get(), (x - Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5)), (y + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5)), (z + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5)), entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_);
                    world.m_7106_(ElegantSpellsModParticleTypes.WATERBIG.get(), x - Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), y + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), z + Mth.m_216263_(RandomSource.m_216327_(), 1, 1.5), entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_);
                    world.m_7106_(ElegantSpellsModParticleTypes.WATERBIG.get(), x - Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), y + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), z + Mth.m_216263_(RandomSource.m_216327_(), 1, 1.5), entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_);
                    world.m_7106_(ElegantSpellsModParticleTypes.WATERBIG.get(), x + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), y + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), z + Mth.m_216263_(RandomSource.m_216327_(), 1, 1.5), entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_);
                    world.m_7106_(ElegantSpellsModParticleTypes.WATERBIG.get(), x - Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), y + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), z + Mth.m_216263_(RandomSource.m_216327_(), 1, 1.5), entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_);
                    world.m_7106_(ElegantSpellsModParticleTypes.WATER.get(), x + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), y + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), z + Mth.m_216263_(RandomSource.m_216327_(), 1, 1.5), entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_);
                    world.m_7106_(ElegantSpellsModParticleTypes.WATER.get(), x - Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), y + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), z + Mth.m_216263_(RandomSource.m_216327_(), 1, 1.5), entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_);
                    world.m_7106_(ElegantSpellsModParticleTypes.WATER.get(), x + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), y + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), z + Mth.m_216263_(RandomSource.m_216327_(), 1, 1.5), entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_);
                    world.m_7106_(ElegantSpellsModParticleTypes.WATER.get(), x - Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), y + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), z + Mth.m_216263_(RandomSource.m_216327_(), 1, 1.5), entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_);
                    world.m_7106_(ElegantSpellsModParticleTypes.WATERFALL.get(), x + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), y + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), z + Mth.m_216263_(RandomSource.m_216327_(), 1, 1.5), entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_);
                    world.m_7106_(ElegantSpellsModParticleTypes.WATERFALL.get(), x - Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), y + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), z + Mth.m_216263_(RandomSource.m_216327_(), 1, 1.5), entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_);
                    world.m_7106_(ElegantSpellsModParticleTypes.WATERFALL.get(), x + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), y + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), z + Mth.m_216263_(RandomSource.m_216327_(), 1, 1.5), entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_);
                    world.m_7106_(ElegantSpellsModParticleTypes.WATERBIGFALL.get(), x - Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), y + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), z + Mth.m_216263_(RandomSource.m_216327_(), 1, 1.5), entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_);
                    world.m_7106_(ElegantSpellsModParticleTypes.WATERBIGFALL.get(), x + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), y + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), z + Mth.m_216263_(RandomSource.m_216327_(), 1, 1.5), entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_);
                    // Vanilla particle types are mixed in here with the mod's own, under the same
                    // placement and velocity rules.
                    world.m_7106_(ParticleTypes.f_123804_, x - Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), y + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), z + Mth.m_216263_(RandomSource.m_216327_(), 1, 1.5), entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_);
                    world.m_7106_(ParticleTypes.f_123804_, x + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), y + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), z + Mth.m_216263_(RandomSource.m_216327_(), 1, 1.5), entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_);
                    world.m_7106_(ParticleTypes.f_123769_, x - Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), y + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), z + Mth.m_216263_(RandomSource.m_216327_(), 1, 1.5), entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_);
                    world.m_7106_(ParticleTypes.f_123769_, x + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), y + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), z + Mth.m_216263_(RandomSource.m_216327_(), 1, 1.5), entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_);
                    world.m_7106_(ElegantSpellsModParticleTypes.WATERSMALL.get(), x - Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), y + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), z + Mth.m_216263_(RandomSource.m_216327_(), 1, 1.5), entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_);
                    world.m_7106_(ElegantSpellsModParticleTypes.WATERSMALL.get(), x + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), y + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), z + Mth.m_216263_(RandomSource.m_216327_(), 1, 1.5), entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_);
                    world.m_7106_(ElegantSpellsModParticleTypes.WATERSMALL.get(), x - Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), y + Mth.m_216263_(RandomSource.m_216327_(), 0.1, 1.5), z + Mth.m_216263_(RandomSource.m_216327_(), 1, 1.5), entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_);
                    // Damage, push and soak every entity in the area in front of the caster
                    for (Entity entityiterator : world.m_45933_(entity, new AABB(entity.m_20185_() + entity.m_20154_().f_82479_ * 4 - 2.5, entity.m_20186_() - 2, entity.m_20189_() + entity.m_20154_().f_82481_ * 4 - 2.5, entity.m_20185_() + entity.m_20154_().f_82479_ * 4 + 2.5,
                            entity.m_20186_() + 2, entity.m_20189_() + entity.m_20154_().f_82481_ * 4 + 2.5))) {
                        // The box above is 5 wide and 4 tall. It is centred 4 blocks ahead on X
                        // and on Z, scaled by the look vector. Looking straight along +Z, it
                        // spans z+1.5 to z+6.5 and x-2.5 to x+2.5. The caster is excluded from
                        // the search. Damage is 5 plus eleganthurt. The damage type is looked up
                        // by key on every hit, and m_246971_ throws if that key is not registered.
                        entityiterator.m_6469_(new DamageSource((world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("talvilin:elegan_thurt"))))), (float) (5 + (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables()).eleganthurt)));
                        // Adds to the target's velocity rather than setting it: half the look
                        // vector on x and z, and all of it on y. Looking straight along +Z gives
                        // (0, 0, 0.5) per pass, so 2.0 on z after the four passes of one cast.
                        entityiterator.m_5997_(entity.m_20154_().f_82479_ * 0.5, entity.m_20154_().f_82480_ + 0, entity.m_20154_().f_82481_ * 0.5);
                        // Only living entities can take the effect. Items or projectiles caught in
                        // the box are still hurt and pushed.
                        if (entityiterator instanceof LivingEntity) {
                            Level _level = entityiterator.m_9236_();
                            // The effect is added only where the target's level is server side. It
                            // lasts 1000 ticks at amplifier 1, is not ambient and shows its
                            // particles. Each pass adds it again.
                            if (!_level.m_5776_())
                                ((LivingEntity) entityiterator).m_7292_(new MobEffectInstance(ElegantSpellsModMobEffects.WEET.get(), 1000, 1, false, true));
                        }
                        // Hit burst at the target's feet: 4 and 4 mod particles with 0.1 spread
                        // and 0.1 speed, then 50 vanilla particles at speed 1. ServerLevel is
                        // needed because these are sent to clients.
                        if (world instanceof ServerLevel _level)
                            _level.m_8767_(ElegantSpellsModParticleTypes.WATERBIGFALL.get(), entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 4, 0.1, 0.1, 0.1, 0.1);
                        if (world instanceof ServerLevel _level)
                            _level.m_8767_(ElegantSpellsModParticleTypes.WATERFALL.get(), entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 4, 0.1, 0.1, 0.1, 0.1);
                        if (world instanceof ServerLevel _level)
                            _level.m_8767_(ParticleTypes.f_123769_, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), 50, 0.1, 0.1, 0.1, 1);

                    }
                }
                // Holding the elegant book in the off hand refunds mana instead of costing more
                if ((entity instanceof LivingEntity ? ((LivingEntity) entity).m_21206_() : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.ELEGANTBOOK.get()) {
                    // With the book in the off hand the final step is +1, so the net cost is the
                    // first roll minus 1, from 0 to 4. For example, mana 10 with a roll of 5 goes
                    // 10 to 5 to 6.
                    double _setval1 = entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables()).elegantmna + 1;
                    // As before, the write and sync happen only when the capability exists.
                    entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.elegantmna = _setval1;
                        capability.syncPlayerVariables(entity);
                    });
                } else {
                    // Otherwise a second roll of 1 or 2 is taken, for a net cost of 2 to 7.
                    // Starting at 10, the lowest possible result is 3, so a single cast that
                    // passes the check never leaves mana below zero.
                    double _setval1 = entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new ElegantSpellsModVariables.PlayerVariables()).elegantmna -
                            Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
                    // The value is read again before this write, so it includes the first cost
                    // already stored above.
                    entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.elegantmna = _setval1;
                        capability.syncPlayerVariables(entity);
                    });
                }

            }
        }
        else {
            // Not enough mana: strip the enchantment and play the failure animation
            Map<Enchantment, Integer> enchantments = EnchantmentHelper.m_44831_(itemstack);
            // Runs on the low-mana path whether or not the item carries the enchantment. Without
            // it, only the failure animation below happens. The edited map is written back whole,
            // so every other enchantment stays on the item.
            if (enchantments.containsKey(ElegantSpellsModEnchantments.CHAOYONGFUMO.get())) {
                enchantments.remove(ElegantSpellsModEnchantments.CHAOYONGFUMO.get());
                EnchantmentHelper.m_44865_(enchantments, itemstack);
            }
            // Same client and server split as the cast animation, but with the failure animation
            // name and the flag set to true.
            if (world.m_5776_())
                SetupAnimationsProcedure.setAnimationClientside((Player) entity, "yongchao2", true);
            if (!world.m_5776_() && world instanceof ServerLevel _level && entity instanceof Player _plr)
                synchronized (_level.m_7654_().m_129919_().m_184193_()) {
                    for (Connection connection : _level.m_7654_().m_129919_().m_184193_()) {
                        // Uses the same connection filter as the cast path, so both animations
                        // reach the same set of clients.
                        if (connection.m_129537_() || !connection.m_129536_()) {
                            continue;
                        }
                        // Apart from the name and flag, the failure message is built exactly like
                        // the cast message, with the caster's entity id for lookup.
                        ElegantSpellsMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.ElegantSpellsModAnimationMessage(Component.m_237113_("yongchao2"), _plr.m_19879_(), true), connection,
                                NetworkDirection.PLAY_TO_CLIENT);
                    }
                }

        }
    }
}
