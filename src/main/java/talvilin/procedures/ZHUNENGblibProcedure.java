/*
 * Validates the open menu's book and scroll slots in a fixed order. On success it writes a
 * per-spell flag to the book and a used flag to the scroll. Each slot read asks the player's open
 * menu again, as a Supplier, for a Map of Slot objects and takes index 2 or 4; if any step of that
 * chain fails, the read yields the empty stack. The checks run in this order: book tag, the
 * scroll's "hasues" flag, the book's "blib" flag, then the scroll tag. Each refusal sends a
 * message and closes the menu. Passing the scroll-tag check plays a sound and particles two blocks
 * above the given position.
 */
package talvilin.procedures;

import talvilin.init.ElegantSpellsModItems;
import talvilin.init.ElegantSpellsModParticleTypes;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Server/client procedure that records a spell from the scroll in menu slot 2 onto the book in
 * menu slot 4, under the letter b that BlibjavaProcedure reads. It does this by setting boolean
 * NBT flags on both stacks.
 */
public class ZHUNENGblibProcedure {
	/**
	 * Stacks are edited in place through getOrCreateTag, so the changes land on whatever the slots
	 * hold at call time. x, y and z are used only to place the sound and particles.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The book slot must carry the minecraft:lv1book item tag. If entity is not a Player, or
		// its menu is not a Supplier of a Map, the lookup gives the empty stack. That stack fails
		// this test, then matches the air check further down, so the caller gets the need-a-book
		// message.
		if (((entity instanceof Player _plr10 && _plr10.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _s4 ? ((Slot) _s4.get(4)).m_7993_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("minecraft:lv1book")))) {
			// getOrCreateTag adds an empty tag to a stack that has none, so even this read can
			// change the scroll. A missing key reads as false and lets the scroll through. This
			// flag is checked before the scroll tag, so any item without it passes here and is
			// refused only at the juanzhou check.
			if ((!(((entity instanceof Player _plr15 && _plr15.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _s9 ? ((Slot) _s9.get(2)).m_7993_() : ItemStack.f_41583_)).m_41784_().m_128471_("hasues")))) {
				// The book's "blib" flag makes it single-use. Once set, any later scroll is
				// refused with the "slot occupied" message.
				if (!((entity instanceof Player _plr20 && _plr20.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _s14 ? ((Slot) _s14.get(4)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128471_("blib"))) {
					// Slot 2 must carry the "minecraft:juanzhou" item tag. Without it, nothing is
					// written to either stack.
					if (((entity instanceof Player _plr25 && _plr25.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _s19 ? ((Slot) _s19.get(2)).m_7993_() : ItemStack.f_41583_)).m_204117_(ItemTags.create(new ResourceLocation("minecraft:juanzhou")))) {
						(entity instanceof Player _plr30 && _plr30.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _s24 ? ((Slot) _s24.get(4)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128379_("blib", true);
						// "blib" on the book was already set above, before any of these item
						// checks. If the scroll's item matches none of the branches, the book is
						// still marked. The scroll gets no "hasues", no success message is shown,
						// but the sound and particles below still play. A stack holds one item, so
						// normally at most one branch runs.
						if (((entity instanceof Player _plr35 && _plr35.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _s29 ? ((Slot) _s29.get(2)).m_7993_() : ItemStack.f_41583_)).m_41720_() == ElegantSpellsModItems.ITEAMCHUANSONG.get()) {
							(entity instanceof Player _plr40 && _plr40.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _s34 ? ((Slot) _s34.get(4)).m_7993_() : ItemStack.f_41583_).m_41784_()
							  .m_128379_(ForgeRegistries.ITEMS.getKey((Item) ElegantSpellsModItems.ITEAMCHUANSONG.get()).toString() + "b", true);
							(entity instanceof Player _plr45 && _plr45.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _s44 ? ((Slot) _s44.get(2)).m_7993_() : ItemStack.f_41583_).m_41784_()
							  .m_128379_("hasues", true);
							// The flag key is the scroll item's registry key with "b" appended.
							// For example, the key "modid:name" becomes "modid:nameb". Readers of
							// the book must build the key the same way.
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("成功注入！"), true);
							// The menu closes right after success, before the sound and particles.
							// The remaining item comparisons below still execute.
							if (entity instanceof Player _player)
								_player.m_6915_();
						}
						// Same three writes as the branch above, for the FAZHANGFIRE item. Each
						// branch writes only its own item's key, so one call can add at most the
						// key of the scroll present now.
						if (((entity instanceof Player _plr50 && _plr50.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _s49 ? ((Slot) _s49.get(2)).m_7993_() : ItemStack.f_41583_)).m_41720_() == ElegantSpellsModItems.FAZHANGFIRE.get()) {
							(entity instanceof Player _plr62 && _plr62.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _s59 ? ((Slot) _s59.get(4)).m_7993_() : ItemStack.f_41583_).m_41784_()
							  .m_128379_(ForgeRegistries.ITEMS.getKey((Item) ElegantSpellsModItems.FAZHANGFIRE.get()).toString() + "b", true);
							(entity instanceof Player _plr70 && _plr70.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _s64 ? ((Slot) _s64.get(2)).m_7993_() : ItemStack.f_41583_).m_41784_()
							  .m_128379_("hasues", true);
							// As in every branch, the message is sent only from the server side,
							// with true so it shows above the hotbar.
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("成功注入！"), true);
							if (entity instanceof Player _player)
								_player.m_6915_();
						}
						// The FAZHANGWATER key is stored here with suffix "b". VlibjavaProcedure
						// looks up the same registry key with "v", so the two letters never share
						// an entry.
						if (((entity instanceof Player _plr75 && _plr75.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _s74 ? ((Slot) _s74.get(2)).m_7993_() : ItemStack.f_41583_)).m_41720_() == ElegantSpellsModItems.FAZHANGWATER.get()) {
							(entity instanceof Player _plr87 && _plr87.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _s84 ? ((Slot) _s84.get(4)).m_7993_() : ItemStack.f_41583_).m_41784_()
							  .m_128379_(ForgeRegistries.ITEMS.getKey((Item) ElegantSpellsModItems.FAZHANGWATER.get()).toString() + "b", true);
							(entity instanceof Player _plr95 && _plr95.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _s99 ? ((Slot) _s99.get(2)).m_7993_() : ItemStack.f_41583_).m_41784_()
							  .m_128379_("hasues", true);
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("成功注入！"), true);
							if (entity instanceof Player _player)
								_player.m_6915_();
						}
						// Same pattern for FAZHANGYAZHI. The comparison is by Item identity, so
						// NBT on the scroll plays no part in which branch runs.
						if (((entity instanceof Player _plr100 && _plr100.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _s109 ? ((Slot) _s109.get(2)).m_7993_() : ItemStack.f_41583_)).m_41720_() == ElegantSpellsModItems.FAZHANGYAZHI.get()) {
							(entity instanceof Player _plr112 && _plr112.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _s109 ? ((Slot) _s109.get(4)).m_7993_() : ItemStack.f_41583_).m_41784_()
							  .m_128379_(ForgeRegistries.ITEMS.getKey((Item) ElegantSpellsModItems.FAZHANGYAZHI.get()).toString() + "b", true);
							(entity instanceof Player _plr120 && _plr120.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _s124 ? ((Slot) _s124.get(2)).m_7993_() : ItemStack.f_41583_).m_41784_()
							  .m_128379_("hasues", true);
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("成功注入！"), true);
							if (entity instanceof Player _player)
								_player.m_6915_();
						}
						// BOOKFEIHUOSHU branch. The "hasues" write below is what makes this scroll
						// fail the used-scroll check on any later call.
						if (((entity instanceof Player _plr125 && _plr125.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _s134 ? ((Slot) _s134.get(2)).m_7993_() : ItemStack.f_41583_)).m_41720_() == ElegantSpellsModItems.BOOKFEIHUOSHU.get()) {
							(entity instanceof Player _plr137 && _plr137.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _s134 ? ((Slot) _s134.get(4)).m_7993_() : ItemStack.f_41583_).m_41784_()
							  .m_128379_(ForgeRegistries.ITEMS.getKey((Item) ElegantSpellsModItems.BOOKFEIHUOSHU.get()).toString() + "b", true);
							(entity instanceof Player _plr145 && _plr145.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _s149 ? ((Slot) _s149.get(2)).m_7993_() : ItemStack.f_41583_).m_41784_()
							  .m_128379_("hasues", true);
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("成功注入！"), true);
							if (entity instanceof Player _player)
								_player.m_6915_();
						}
						// ITEAMMAGICBOOK branch. It has the same structure; only the compared item
						// and the key written differ.
						if (((entity instanceof Player _plr150 && _plr150.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _s159 ? ((Slot) _s159.get(2)).m_7993_() : ItemStack.f_41583_)).m_41720_() == ElegantSpellsModItems.ITEAMMAGICBOOK.get()) {
							(entity instanceof Player _plr162 && _plr162.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _s159 ? ((Slot) _s159.get(4)).m_7993_() : ItemStack.f_41583_).m_41784_()
							  .m_128379_(ForgeRegistries.ITEMS.getKey((Item) ElegantSpellsModItems.ITEAMMAGICBOOK.get()).toString() + "b", true);
							(entity instanceof Player _plr170 && _plr170.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _s174 ? ((Slot) _s174.get(2)).m_7993_() : ItemStack.f_41583_).m_41784_()
							  .m_128379_("hasues", true);
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("成功注入！"), true);
							if (entity instanceof Player _player)
								_player.m_6915_();
						}
						// ITEAMQIBAOSHU branch. The "b" flag is added to the book tag next to
						// "blib" and never replaces other keys.
						if (((entity instanceof Player _plr175 && _plr175.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _s184 ? ((Slot) _s184.get(2)).m_7993_() : ItemStack.f_41583_)).m_41720_() == ElegantSpellsModItems.ITEAMQIBAOSHU.get()) {
							(entity instanceof Player _plr187 && _plr187.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _s184 ? ((Slot) _s184.get(4)).m_7993_() : ItemStack.f_41583_).m_41784_()
							  .m_128379_(ForgeRegistries.ITEMS.getKey((Item) ElegantSpellsModItems.ITEAMQIBAOSHU.get()).toString() + "b", true);
							(entity instanceof Player _plr195 && _plr195.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _s199 ? ((Slot) _s199.get(2)).m_7993_() : ItemStack.f_41583_).m_41784_()
							  .m_128379_("hasues", true);
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("成功注入！"), true);
							if (entity instanceof Player _player)
								_player.m_6915_();
						}
						// TONGYONGBO branch. Like the others, it sets the book flag before the
						// scroll flag, and both writes happen before the menu closes.
						if (((entity instanceof Player _plr200 && _plr200.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _s209 ? ((Slot) _s209.get(2)).m_7993_() : ItemStack.f_41583_)).m_41720_() == ElegantSpellsModItems.TONGYONGBO.get()) {
							(entity instanceof Player _plr212 && _plr212.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _s209 ? ((Slot) _s209.get(4)).m_7993_() : ItemStack.f_41583_).m_41784_()
							  .m_128379_(ForgeRegistries.ITEMS.getKey((Item) ElegantSpellsModItems.TONGYONGBO.get()).toString() + "b", true);
							(entity instanceof Player _plr220 && _plr220.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _s224 ? ((Slot) _s224.get(2)).m_7993_() : ItemStack.f_41583_).m_41784_()
							  .m_128379_("hasues", true);
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("成功注入！"), true);
							if (entity instanceof Player _player)
								_player.m_6915_();
						}
						// FEISHUI branch.
						if (((entity instanceof Player _plr225 && _plr225.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _s234 ? ((Slot) _s234.get(2)).m_7993_() : ItemStack.f_41583_)).m_41720_() == ElegantSpellsModItems.FEISHUI.get()) {
							(entity instanceof Player _plr237 && _plr237.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _s234 ? ((Slot) _s234.get(4)).m_7993_() : ItemStack.f_41583_).m_41784_()
							  .m_128379_(ForgeRegistries.ITEMS.getKey((Item) ElegantSpellsModItems.FEISHUI.get()).toString() + "b", true);
							(entity instanceof Player _plr245 && _plr245.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _s249 ? ((Slot) _s249.get(2)).m_7993_() : ItemStack.f_41583_).m_41784_()
							  .m_128379_("hasues", true);
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("成功注入！"), true);
							if (entity instanceof Player _player)
								_player.m_6915_();
						}
						// Last item branch. After it, control falls through to the sound and
						// particles.
						if (((entity instanceof Player _plr250 && _plr250.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _s259 ? ((Slot) _s259.get(2)).m_7993_() : ItemStack.f_41583_)).m_41720_() == ElegantSpellsModItems.ITEMHUDIEFASHU.get()) {
							(entity instanceof Player _plr262 && _plr262.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _s259 ? ((Slot) _s259.get(4)).m_7993_() : ItemStack.f_41583_).m_41784_()
							  .m_128379_(ForgeRegistries.ITEMS.getKey((Item) ElegantSpellsModItems.ITEMHUDIEFASHU.get()).toString() + "b", true);
							(entity instanceof Player _plr270 && _plr270.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _s274 ? ((Slot) _s274.get(2)).m_7993_() : ItemStack.f_41583_).m_41784_()
							  .m_128379_("hasues", true);
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("成功注入！"), true);
							if (entity instanceof Player _player)
								_player.m_6915_();
						}
						// The sound plays two blocks above the given position, at volume 1 and
						// pitch 1.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// On the server, a null source player makes the sound reach every
								// nearby player, the caster included.
								_level.m_5594_(null, BlockPos.m_274561_(x, y + 2, z),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.BLOCKS, 1, 1);
							} else {
								// On the client, the local sound plays with false, so it has no
								// distance delay.
								_level.m_7785_(x, y + 2, z,
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.BLOCKS, 1, 1, false);
							}
						}
						// addParticle on a LevelAccessor is drawn only by a client level, so these
						// two particles appear only when this runs client-side. Both get an upward
						// speed of 0.01 and no sideways motion.
						world.m_7106_((SimpleParticleType) ElegantSpellsModParticleTypes.LIBFAZHEN.get(), x, y + 2, z, 0, 0.01, 0);
						world.m_7106_((SimpleParticleType) ElegantSpellsModParticleTypes.SHANSHUO.get(), x, y + 2, z, 0, 0.01, 0);
					} else {
						// The scroll in slot 2 lacks the juanzhou tag. The book is left unmarked.
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("需要卷轴才可以记载法术……"), true);
						// The menu also closes on this refusal, so the player must reopen it after
						// swapping the scroll.
						if (entity instanceof Player _player)
							_player.m_6915_();
					}
				} else {
					// The book already holds a spell ("blib" is true). Neither stack is changed.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("记忆槽位已经被占用……"), true);
					// The menu closes here as well, with both stacks unchanged.
					if (entity instanceof Player _player)
						_player.m_6915_();
				}
			} else {
				// This covers a slot 2 stack whose "hasues" flag is already true.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("这张卷轴失去了灵魂……或者，压根就不是卷轴……"), true);
				// Closes the menu. Only the getOrCreateTag reads above may have touched the
				// stacks.
				if (entity instanceof Player _player)
					_player.m_6915_();
			}
		} else if (((entity instanceof Player _plr5 && _plr5.f_36096_ instanceof Supplier _slots && _slots.get() instanceof Map _s4 ? ((Slot) _s4.get(4)).m_7993_() : ItemStack.f_41583_)).m_41720_() == Blocks.f_50016_
				.m_5456_()) {
			// Sent only from the server side, with true so it shows above the hotbar instead of in
			// chat.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("需要放入记载之书才可以注入魔法……"), true);
			if (entity instanceof Player _player)
				_player.m_6915_();
		} else {
			// Any other item in slot 4 that lacks the lv1book tag ends here, and neither stack is
			// written.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("哦……不……这玩意貌似不能注入魔法！"), true);
			// Every refusal path ends by closing the menu, this one included.
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}
