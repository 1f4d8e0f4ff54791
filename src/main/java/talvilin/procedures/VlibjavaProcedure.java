/*
 * Checks the off-hand item's cooldown first, then the book's "vlib" flag and lv1book tag. It then
 * tests ten per-spell flags in a fixed order, and for each one that is set it calls the matching
 * cast procedure and puts a cooldown on the off-hand item. The flag tests are independent ifs, not
 * else-ifs, so a book with several flags casts several spells in one call. The cooldown is set
 * after each call whatever that call did, so a spell refused for low knowledge or mana still
 * starts it.
 */
package talvilin.procedures;

import talvilin.init.ElegantSpellsModItems;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Casts every spell stored under the letter v on the off-hand book, unless the book's item is
 * still cooling down or the book carries no readable spell page. ZHUNENGvlibProcedure writes what
 * this reads: the flag "vlib" and, per spell, the scroll item's registry key with "v" appended.
 */
public class VlibjavaProcedure {
	/**
	 * world, x, y, z and entity are passed unchanged to each cast procedure. The off-hand stack is
	 * read again at every use, and a non-living entity reads as the empty stack.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Cooldowns are tracked per Item, not per stack, so another stack of the same item in the
		// off hand is blocked too. A non-player entity skips this test entirely and goes straight
		// to the flag checks.
		if (entity instanceof Player _plrCldCheck2 && _plrCldCheck2.m_36335_()
				.m_41519_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_())) {
			// Sent only from the server side, with true so it shows above the hotbar; nothing is
			// cast and no cooldown changes.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("魔法正在冷却……"), true);
		} else {
			// The off-hand book's NBT flags, keyed by item id plus "v", select which spells are cast
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_().m_128471_("vlib"))
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_)
							.m_204117_(ItemTags.create(new ResourceLocation("minecraft:lv1book")))) {
				// Each flag key is the item's registry key with "v" appended. The cooldown is not
				// checked again inside this branch, so after one spell sets it, the later flags
				// still cast.
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_()
						.m_128471_(ForgeRegistries.ITEMS.getKey(ElegantSpellsModItems.FAZHANGWATER.get()).toString() + "v"))) {
					// WatersplashProcedure runs its sound, projectile and mana cost in queued work
					// after a delay of 8, as StarflystarProcedure does. The cooldown below
					// therefore starts before the spell lands.
					WatersplashProcedure.execute(world, x, y, z, entity);
					if (entity instanceof Player _plr27) {
						// 40 for this spell and the next two, 20 for the rest. With several flags,
						// each branch sets the cooldown again on the same item.
						_plr27.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_(), 40);
					}
				}
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_()
						.m_128471_(ForgeRegistries.ITEMS.getKey(ElegantSpellsModItems.FAZHANGFIRE.get()).toString() + "v"))) {
					StarflyProcedure.execute(world, x, y, z, entity);
					if (entity instanceof Player _plr49) {
						_plr49.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_(), 40);
					}
				}
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_()
						.m_128471_(ForgeRegistries.ITEMS.getKey(ElegantSpellsModItems.FAZHANGYAZHI.get()).toString() + "v"))) {
					StarflystarProcedure.execute(world, x, y, z, entity);
					if (entity instanceof Player _plr71) {
						_plr71.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_(), 40);
					}
				}
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_()
						.m_128471_(ForgeRegistries.ITEMS.getKey(ElegantSpellsModItems.BOOKFEIHUOSHU.get()).toString() + "v"))) {
					// The shorter cooldown of 20 applies from here to the last flag.
					FlyfireProcedure.execute(world, x, y, z, entity);
					if (entity instanceof Player _plr93) {
						_plr93.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_(), 20);
					}
				}
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_()
						.m_128471_(ForgeRegistries.ITEMS.getKey(ElegantSpellsModItems.ITEAMMAGICBOOK.get()).toString() + "v"))) {
					DiaoyongtongyongDanProcedure.execute(world, x, y, z, entity);
					if (entity instanceof Player _plr115) {
						_plr115.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_(), 20);
					}
				}
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_()
						.m_128471_(ForgeRegistries.ITEMS.getKey(ElegantSpellsModItems.ITEAMQIBAOSHU.get()).toString() + "v"))) {
					DiaoyongqibaoshuProcedure.execute(world, x, y, z, entity);
					if (entity instanceof Player _plr137) {
						_plr137.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_(), 20);
					}
				}
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_()
						.m_128471_(ForgeRegistries.ITEMS.getKey(ElegantSpellsModItems.ITEMHUDIEFASHU.get()).toString() + "v"))) {
					DiaoyonghudieProcedure.execute(world, x, y, z, entity);
					if (entity instanceof Player _plr159) {
						_plr159.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_(), 20);
					}
				}
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_()
						.m_128471_(ForgeRegistries.ITEMS.getKey(ElegantSpellsModItems.TONGYONGBO.get()).toString() + "v"))) {
					DiaoyongtongyongBoProcedure.execute(world, x, y, z, entity);
					if (entity instanceof Player _plr181) {
						_plr181.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_(), 20);
					}
				}
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_()
						.m_128471_(ForgeRegistries.ITEMS.getKey(ElegantSpellsModItems.ITEAMCHUANSONG.get()).toString() + "v"))) {
					DiaoyongchuansongProcedure.execute(world, x, y, z, entity);
					if (entity instanceof Player _plr203) {
						_plr203.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_(), 20);
					}
				}
				// Last flag. If "vlib" is set but none of the ten flags is, nothing is cast, no
				// message is shown and no cooldown starts.
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41784_()
						.m_128471_(ForgeRegistries.ITEMS.getKey(ElegantSpellsModItems.FEISHUI.get()).toString() + "v"))) {
					DiaoyongfeishuiProcedure.execute(world, x, y, z, entity);
					if (entity instanceof Player _plr225) {
						_plr225.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_(), 20);
					}
				}
			} else {
				// Reached when the off-hand item lacks the "vlib" flag or is not in the lv1book
				// tag; nothing is cast and no cooldown is set.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("这一页并没有记载魔法……"), true);
			}
		}
	}
}
