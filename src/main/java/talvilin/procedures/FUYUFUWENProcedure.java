/*
 * Gives the triggering player a stack of one of the items FUWEN_1 to FUWEN_10, picked at random
 * with a random size of 5 to 10. It then plays an enchanting-table sound and two particle bursts
 * at (x, y, z), and takes one item of the held item's type out of the player's inventory. The item
 * roll and the stack size are each drawn once at the start, and whichever branch matches uses
 * them. An entity that is not a player gets no message, reward or removal, only the sound and the
 * particles.
 */
package talvilin.procedures;

import talvilin.init.ElegantSpellsModItems;
import talvilin.init.ElegantSpellsModParticleTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class FUYUFUWENProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both hold whole numbers in doubles; the == tests below against integer literals are
		// exact because every int in these ranges converts to a double without loss.
		double RAND = 0;
		double nub = 0;
		// The range is inclusive, so each of the ten branches can be reached; a roll of 4, for
		// example, selects FUWEN_4.
		RAND = Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
		// The stack size is inclusive of both ends and is cast to int when set; a roll of 7 gives
		// a stack of seven.
		nub = Mth.m_216271_(RandomSource.m_216327_(), 5, 10);
		// The fixed message goes to the action bar, and only on the server side, so it is not
		// shown twice.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u7b26\u6587\u5b9a\u683c\u4e8e\u6b64\u2026\u2026\u7f18\u5206\u4e0e\u6b64\u76f8\u4e2d\u2026\u2026"), (true));
		// RAND is always one of 1 to 10, so exactly one branch runs; each branch repeats the same
		// three steps with a different item.
		if (RAND == 1) {
			if (entity instanceof Player _player) {
				// A copy of a one-item stack is resized to nub; giveItemToPlayer then puts it into
				// the inventory and drops any part that does not fit.
				ItemStack _setstack = new ItemStack(ElegantSpellsModItems.FUWEN_1.get()).m_41777_();
				_setstack.m_41764_((int) nub);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if (RAND == 2) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ElegantSpellsModItems.FUWEN_2.get()).m_41777_();
				_setstack.m_41764_((int) nub);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if (RAND == 3) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ElegantSpellsModItems.FUWEN_3.get()).m_41777_();
				_setstack.m_41764_((int) nub);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if (RAND == 4) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ElegantSpellsModItems.FUWEN_4.get()).m_41777_();
				_setstack.m_41764_((int) nub);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if (RAND == 5) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ElegantSpellsModItems.FUWEN_5.get()).m_41777_();
				_setstack.m_41764_((int) nub);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if (RAND == 6) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ElegantSpellsModItems.FUWEN_6.get()).m_41777_();
				_setstack.m_41764_((int) nub);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if (RAND == 7) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ElegantSpellsModItems.FUWEN_7.get()).m_41777_();
				_setstack.m_41764_((int) nub);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if (RAND == 8) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ElegantSpellsModItems.FUWEN_8.get()).m_41777_();
				_setstack.m_41764_((int) nub);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if (RAND == 9) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ElegantSpellsModItems.FUWEN_9.get()).m_41777_();
				_setstack.m_41764_((int) nub);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if (RAND == 10) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(ElegantSpellsModItems.FUWEN_10.get()).m_41777_();
				_setstack.m_41764_((int) nub);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
		// The server broadcasts the sound from the block position, while a client plays it locally
		// without a distance delay; both use volume 1 and pitch 1.3.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.BLOCKS, 1,
						1.3f);
			} else {
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")),
						SoundSource.BLOCKS, 1, 1.3f, false);
			}
		}
		// Only a ServerLevel sends particles: 15 of them, spread up to 1 block on each axis, at
		// speed 0.1.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.SHANSHUOFUWEN_2.get()), x, y, z, 15, 1, 1, 1, 0.1);
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.SHANSHUOFUWEN_1.get()), x, y, z, 15, 1, 1, 1, 0.1);
		// The reward has already been given at this point. Removal matches the main-hand item by
		// type only, takes at most one item, and may take it from any matching slot or from the
		// crafting grid.
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
			_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
		}
	}
}
