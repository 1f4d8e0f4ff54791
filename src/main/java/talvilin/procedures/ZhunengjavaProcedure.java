/*
 * Runs an infusion step on a player's open container, treating slot 4 as a record book and slot 0
 * as a scroll; when both pass the checks, the scroll's item id is written into the book's tag as a
 * true boolean. Slots are reached through the open menu, which must be a Supplier whose value is a
 * Map from slot index to Slot; otherwise both stacks fall back to the empty stack. Two boolean
 * tags guard reuse: "clib" on the book and "hasues" on the scroll. Each branch that shows a
 * message ends by sending the player an action-bar message from the server side and closing the
 * container.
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
 * Holds no fields; all state this code keeps lives in the tags of the two item stacks.
 */
public class ZhunengjavaProcedure {
	/**
	 * The position only places the sound and particles, two blocks above it; the entity supplies
	 * the open menu whose slots are read and written.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns at once; a non-player entity is not rejected here but reads both
		// slots as the empty stack further down.
		if (entity == null)
			return;
		// Slot 4 must hold an item in the "minecraft:lv1book" tag; each slot read repeats the
		// whole pattern match, so the stack is fetched again every time rather than kept in a
		// local.
		if ((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _m ? ((Slot) _m.get(4)).m_7993_() : ItemStack.f_41583_)
				.m_204117_(ItemTags.create(new ResourceLocation("minecraft:lv1book")))) {
			// A scroll already marked "hasues" has been recorded before; a boolean that is absent
			// from the tag reads false, so a fresh scroll passes.
			if (!(entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _m ? ((Slot) _m.get(0)).m_7993_() : ItemStack.f_41583_)
					.m_41784_().m_128471_("hasues")) {
				// "clib" marks a book whose memory slot is taken; once it is set below, later
				// calls with this book go to the occupied-slot message.
				if (!(entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _m ? ((Slot) _m.get(4)).m_7993_() : ItemStack.f_41583_)
						.m_41784_().m_128471_("clib")) {
					// Only scrolls in the "minecraft:juanzhou" tag may be recorded; any other
					// slot-0 item gets the scroll-required message instead.
					if ((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _m ? ((Slot) _m.get(0)).m_7993_() : ItemStack.f_41583_)
							.m_204117_(ItemTags.create(new ResourceLocation("minecraft:juanzhou")))) {
						(entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _m ? ((Slot) _m.get(4)).m_7993_() : ItemStack.f_41583_)
								.m_41784_().m_128379_("clib", true);
						// The book's "clib" flag is set just above, before the sound, particles
						// and the item comparisons below; sound needs a Level, so a world that is
						// not one gets particles only.
						if (world instanceof Level _level) {
							// On the server the sound is sent to nearby players with no player
							// excluded, at volume 1 and pitch 1.
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y + 2, z),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.BLOCKS, 1, 1);
							} else {
								// On the client the sound is played locally at the same point; the
								// final false turns off distance delay.
								_level.m_7785_(x, y + 2, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.BLOCKS, 1, 1,
										false);
							}
						}
						// Both particle types spawn at the same point as the sound, x and z
						// unchanged and y raised by 2, with a small upward speed of 0.01.
						world.m_7106_((SimpleParticleType) (ElegantSpellsModParticleTypes.LIBFAZHEN.get()), x, y + 2, z, 0, 0.01, 0);
						// Same point and speed as the particle above, so the two effects overlap.
						world.m_7106_((SimpleParticleType) (ElegantSpellsModParticleTypes.SHANSHUO.get()), x, y + 2, z, 0, 0.01, 0);
						// Each of the nine blocks that follow compares slot 0's item by identity
						// with one registered item; on a match the book gets a boolean named after
						// that item's registry key, e.g. a key "namespace:path" set to true, and
						// the scroll is marked "hasues" so the check on slot 0 rejects it next
						// time.
						if ((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _m ? ((Slot) _m.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == ElegantSpellsModItems.FAZHANGFIRE.get()) {
							(entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _m ? ((Slot) _m.get(4)).m_7993_() : ItemStack.f_41583_).m_41784_()
									.m_128379_(ForgeRegistries.ITEMS.getKey((Item) ElegantSpellsModItems.FAZHANGFIRE.get()).toString(), true);
							(entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _m ? ((Slot) _m.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
									.m_128379_("hasues", true);
							// The true flag puts the text in the action bar, and the server-side
							// guard means only the server sends it.
							if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
								((Player) entity).m_5661_(Component.m_237113_("成功注入！"), true);
							// Closing the container runs on both sides and ends the interaction
							// after a successful write.
							if (entity instanceof Player _player)
								_player.m_6915_();
						}
						// Same write, marking and message as the FAZHANGFIRE block, keyed by
						// FAZHANGWATER's registry name.
						if ((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _m ? ((Slot) _m.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == ElegantSpellsModItems.FAZHANGWATER.get()) {
							(entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _m ? ((Slot) _m.get(4)).m_7993_() : ItemStack.f_41583_).m_41784_()
									.m_128379_(ForgeRegistries.ITEMS.getKey((Item) ElegantSpellsModItems.FAZHANGWATER.get()).toString(), true);
							(entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _m ? ((Slot) _m.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
									.m_128379_("hasues", true);
							// Success message for the FAZHANGWATER match.
							if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
								((Player) entity).m_5661_(Component.m_237113_("成功注入！"), true);
							if (entity instanceof Player _player)
								_player.m_6915_();
						}
						// Same steps again, keyed by FAZHANGYAZHI's registry name.
						if ((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _m ? ((Slot) _m.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == ElegantSpellsModItems.FAZHANGYAZHI.get()) {
							(entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _m ? ((Slot) _m.get(4)).m_7993_() : ItemStack.f_41583_).m_41784_()
									.m_128379_(ForgeRegistries.ITEMS.getKey((Item) ElegantSpellsModItems.FAZHANGYAZHI.get()).toString(), true);
							(entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _m ? ((Slot) _m.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
									.m_128379_("hasues", true);
							if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
								((Player) entity).m_5661_(Component.m_237113_("成功注入！"), true);
							if (entity instanceof Player _player)
								_player.m_6915_();
						}
						// Same steps, keyed by BOOKFEIHUOSHU's registry name.
						if ((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _m ? ((Slot) _m.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == ElegantSpellsModItems.BOOKFEIHUOSHU.get()) {
							(entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _m ? ((Slot) _m.get(4)).m_7993_() : ItemStack.f_41583_).m_41784_()
									.m_128379_(ForgeRegistries.ITEMS.getKey((Item) ElegantSpellsModItems.BOOKFEIHUOSHU.get()).toString(), true);
							(entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _m ? ((Slot) _m.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
									.m_128379_("hasues", true);
							if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
								((Player) entity).m_5661_(Component.m_237113_("成功注入！"), true);
							if (entity instanceof Player _player)
								_player.m_6915_();
						}
						// Same steps, keyed by ITEAMMAGICBOOK's registry name.
						if ((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _m ? ((Slot) _m.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == ElegantSpellsModItems.ITEAMMAGICBOOK.get()) {
							(entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _m ? ((Slot) _m.get(4)).m_7993_() : ItemStack.f_41583_).m_41784_()
									.m_128379_(ForgeRegistries.ITEMS.getKey((Item) ElegantSpellsModItems.ITEAMMAGICBOOK.get()).toString(), true);
							(entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _m ? ((Slot) _m.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
									.m_128379_("hasues", true);
							if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
								((Player) entity).m_5661_(Component.m_237113_("成功注入！"), true);
							if (entity instanceof Player _player)
								_player.m_6915_();
						}
						// Same steps, keyed by ITEAMQIBAOSHU's registry name.
						if ((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _m ? ((Slot) _m.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == ElegantSpellsModItems.ITEAMQIBAOSHU.get()) {
							(entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _m ? ((Slot) _m.get(4)).m_7993_() : ItemStack.f_41583_).m_41784_()
									.m_128379_(ForgeRegistries.ITEMS.getKey((Item) ElegantSpellsModItems.ITEAMQIBAOSHU.get()).toString(), true);
							(entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _m ? ((Slot) _m.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
									.m_128379_("hasues", true);
							if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
								((Player) entity).m_5661_(Component.m_237113_("成功注入！"), true);
							if (entity instanceof Player _player)
								_player.m_6915_();
						}
						// Same steps, keyed by TONGYONGBO's registry name.
						if ((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _m ? ((Slot) _m.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == ElegantSpellsModItems.TONGYONGBO.get()) {
							(entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _m ? ((Slot) _m.get(4)).m_7993_() : ItemStack.f_41583_).m_41784_()
									.m_128379_(ForgeRegistries.ITEMS.getKey((Item) ElegantSpellsModItems.TONGYONGBO.get()).toString(), true);
							(entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _m ? ((Slot) _m.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
									.m_128379_("hasues", true);
							if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
								((Player) entity).m_5661_(Component.m_237113_("成功注入！"), true);
							if (entity instanceof Player _player)
								_player.m_6915_();
						}
						// Same steps, keyed by FEISHUI's registry name.
						if ((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _m ? ((Slot) _m.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == ElegantSpellsModItems.FEISHUI.get()) {
							(entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _m ? ((Slot) _m.get(4)).m_7993_() : ItemStack.f_41583_).m_41784_()
									.m_128379_(ForgeRegistries.ITEMS.getKey((Item) ElegantSpellsModItems.FEISHUI.get()).toString(), true);
							(entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _m ? ((Slot) _m.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
									.m_128379_("hasues", true);
							if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
								((Player) entity).m_5661_(Component.m_237113_("成功注入！"), true);
							if (entity instanceof Player _player)
								_player.m_6915_();
						}
						// Same steps, keyed by ITEAMCHUANSONG's registry name.
						if ((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _m ? ((Slot) _m.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == ElegantSpellsModItems.ITEAMCHUANSONG.get()) {
							(entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _m ? ((Slot) _m.get(4)).m_7993_() : ItemStack.f_41583_).m_41784_()
									.m_128379_(ForgeRegistries.ITEMS.getKey((Item) ElegantSpellsModItems.ITEAMCHUANSONG.get()).toString(), true);
							(entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _m ? ((Slot) _m.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
									.m_128379_("hasues", true);
							if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
								((Player) entity).m_5661_(Component.m_237113_("成功注入！"), true);
							if (entity instanceof Player _player)
								_player.m_6915_();
						}
						// Last of the nine comparisons, keyed by ITEMHUDIEFASHU's registry name;
						// each book records one id, since "clib" blocks any second write.
						if ((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _m ? ((Slot) _m.get(0)).m_7993_() : ItemStack.f_41583_)
								.m_41720_() == ElegantSpellsModItems.ITEMHUDIEFASHU.get()) {
							(entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _m ? ((Slot) _m.get(4)).m_7993_() : ItemStack.f_41583_).m_41784_()
									.m_128379_(ForgeRegistries.ITEMS.getKey((Item) ElegantSpellsModItems.ITEMHUDIEFASHU.get()).toString(), true);
							(entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _m ? ((Slot) _m.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
									.m_128379_("hasues", true);
							if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
								((Player) entity).m_5661_(Component.m_237113_("成功注入！"), true);
							if (entity instanceof Player _player)
								_player.m_6915_();
						}
					} else {
						// Reached when the book is free and the scroll is unmarked, but slot 0's
						// item is outside the juanzhou tag; nothing is written.
						if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
							((Player) entity).m_5661_(Component.m_237113_("需要卷轴才可以记载法术……"), true);
						// The container closes here too, so a retry means reopening it.
						if (entity instanceof Player _player)
							_player.m_6915_();
					}
				} else {
					// Reached when the book already carries "clib", whatever is in slot 0.
					if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
						((Player) entity).m_5661_(Component.m_237113_("记忆槽位已经被占用……"), true);
					// Closing here leaves both stacks unchanged.
					if (entity instanceof Player _player)
						_player.m_6915_();
				}
			} else {
				// Reached when slot 0 is already marked "hasues"; this check comes before the
				// book's own flag, so a used scroll reports here even when the book is also full.
				if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
					((Player) entity).m_5661_(Component.m_237113_("这张卷轴失去了灵魂……或者，压根就不是卷轴……"), true);
				// Closes the container without changing either stack.
				if (entity instanceof Player _player)
					_player.m_6915_();
			}
		} else if ((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier _s && _s.get() instanceof Map _m ? ((Slot) _m.get(4)).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == Blocks.f_50016_.m_5456_()) {
			// Slot 4 is outside the lv1book tag and its item is air, so the slot is empty; a
			// non-player, or a menu without the slot map, also lands here because both stacks then
			// read as empty, and the Player guards then skip the message and the close.
			if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
				((Player) entity).m_5661_(Component.m_237113_("需要放入记载之书才可以注入魔法……"), true);
			// Closes the container so a book can be placed and the step tried again.
			if (entity instanceof Player _player)
				_player.m_6915_();
		} else {
			// Slot 4 holds some item outside the "minecraft:lv1book" tag.
			if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
				((Player) entity).m_5661_(Component.m_237113_("哦……不……这玩意貌似不能注入魔法！"), true);
			// This last failure branch closes the container as well, with no tag written.
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}
