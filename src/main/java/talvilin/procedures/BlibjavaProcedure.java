/*
 * Routes one use of the stack returned by m_21206_ to a spell procedure. If the entity is a Player
 * and m_36335_().m_41519_ reports that stack's item, the call only shows a message. Otherwise a
 * stack with the boolean tag flag "blib" and the minecraft:lv1book item tag has ten per-spell
 * flags tested in turn. Every set flag runs its procedure and, for players, passes the item to
 * m_36335_().m_41524_ with 40 or 20. Any other stack gets a second message.
 */
package talvilin.procedures;

import talvilin.init.ElegantSpellsModItems;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class BlibjavaProcedure {

	/**
	 * The world and coordinates are passed unchanged to whichever spell procedures run, and the
	 * held stack is re-read from the entity at every check rather than stored once.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity does nothing, not even a message.
		if (entity == null) {
			return;
		}
		// Only Players reach the m_41519_ test, and a positive result ends the call with a
		// message, so no spell flag is read. Other living entities go straight to the "blib" test,
		// and non-living ones use the ItemStack.f_41583_ fallback.
		if (entity instanceof Player _plr0 && _plr0.m_36335_().m_41519_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_())) {
			// Sent only where the player's level reports m_5776_() as false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u9B54\u6CD5\u6B63\u5728\u51B7\u5374\u2026\u2026"), true);
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128471_("blib")
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("minecraft:lv1book")))) {
			// Each spell flag is named by the item's registry key string with 'b' appended. The
			// checks are separate ifs rather than else-ifs, so a stack carrying several such flags
			// runs every matching procedure in one call, in the order written.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128471_(ForgeRegistries.ITEMS.getKey(ElegantSpellsModItems.FAZHANGWATER.get()).toString() + 'b')) {
				WatersplashProcedure.execute(world, x, y, z, entity);
				// The item is passed to m_41524_ only for Players, and only after the spell
				// procedure has run. Non-player entities still cast. The first three spells pass
				// 40.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_(), 40);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128471_(ForgeRegistries.ITEMS.getKey(ElegantSpellsModItems.FAZHANGFIRE.get()).toString() + 'b')) {
				StarflyProcedure.execute(world, x, y, z, entity);
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_(), 40);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128471_(ForgeRegistries.ITEMS.getKey(ElegantSpellsModItems.FAZHANGYAZHI.get()).toString() + 'b')) {
				StarflystarProcedure.execute(world, x, y, z, entity);
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_(), 40);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128471_(ForgeRegistries.ITEMS.getKey(ElegantSpellsModItems.BOOKFEIHUOSHU.get()).toString() + 'b')) {
				FlyfireProcedure.execute(world, x, y, z, entity);
				// From this spell on, each one passes 20 instead of 40.
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_(), 20);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128471_(ForgeRegistries.ITEMS.getKey(ElegantSpellsModItems.ITEAMMAGICBOOK.get()).toString() + 'b')) {
				DiaoyongtongyongDanProcedure.execute(world, x, y, z, entity);
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_(), 20);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128471_(ForgeRegistries.ITEMS.getKey(ElegantSpellsModItems.ITEAMQIBAOSHU.get()).toString() + 'b')) {
				DiaoyongqibaoshuProcedure.execute(world, x, y, z, entity);
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_(), 20);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128471_(ForgeRegistries.ITEMS.getKey(ElegantSpellsModItems.ITEMHUDIEFASHU.get()).toString() + 'b')) {
				DiaoyonghudieProcedure.execute(world, x, y, z, entity);
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_(), 20);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128471_(ForgeRegistries.ITEMS.getKey(ElegantSpellsModItems.TONGYONGBO.get()).toString() + 'b')) {
				DiaoyongtongyongBoProcedure.execute(world, x, y, z, entity);
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_(), 20);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128471_(ForgeRegistries.ITEMS.getKey(ElegantSpellsModItems.ITEAMCHUANSONG.get()).toString() + 'b')) {
				DiaoyongchuansongProcedure.execute(world, x, y, z, entity);
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_(), 20);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128471_(ForgeRegistries.ITEMS.getKey(ElegantSpellsModItems.FEISHUI.get()).toString() + 'b')) {
				DiaoyongfeishuiProcedure.execute(world, x, y, z, entity);
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_(), 20);
			}
		} else {
			// Reached when the stack lacks the "blib" flag or the minecraft:lv1book tag. As with
			// the first message, only the side where m_5776_() is false sends it.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u8FD9\u4E00\u9875\u5E76\u6CA1\u6709\u8BB0\u8F7D\u9B54\u6CD5\u2026\u2026"), true);
		}
	}
}
