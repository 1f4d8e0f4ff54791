/*
 * Rebuilds the tag of the item in slot 0 of the player's open container, keeping only its "Damage"
 * entry and its display "Name". The slot is reached by treating the container as a Supplier of a
 * Map keyed by slot index. When that slot holds the item of Blocks.f_50016_, a message is shown
 * and m_6915_ is called. Otherwise the tag is replaced, the container is notified, a different
 * message is shown, m_6915_ is called, and a sound plus two particles are produced at the given
 * position.
 */
package talvilin.procedures;

import talvilin.init.ElegantSpellsModParticleTypes;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class ClearnbtProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A non-Player entity, or a container that is not a Supplier returning a Map, falls back
		// to ItemStack.f_41583_.
		if ((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slts ? ((Slot) _slts.get(0)).m_7993_() : ItemStack.f_41583_)
				.m_41720_() == Blocks.f_50016_.m_5456_()) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u4F3C\u4E4E\u6CA1\u6709\u4EFB\u4F55\u53CD\u5E94\u2026\u2026"), (true));
			if (entity instanceof Player _player) {
				_player.m_6915_();
			}
		} else {
			// Slot 0 is looked up a second time here rather than reusing the check above, using
			// the same Supplier and Map path.
			ItemStack slotItem = (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slts ? ((Slot) _slts.get(0)).m_7993_()
					: ItemStack.f_41583_);
			// When m_41619_ is true the tag rewrite is skipped, but the message, m_6915_, sound
			// and particles below still run.
			if (!slotItem.m_41619_()) {
				CompoundTag originalTag = slotItem.m_41783_();
				CompoundTag newTag = new CompoundTag();
				// Only an existing "Damage" entry is copied, as an int. A stack with no tag or no
				// Damage key ends up with no Damage key.
				if (originalTag != null && originalTag.m_128441_("Damage")) {
					newTag.m_128405_("Damage", originalTag.m_128451_("Damage"));
				}
				// Type id 10 limits this to a compound "display" entry. Only its "Name" string is
				// copied into a new display compound, so every other display key is dropped.
				if (originalTag != null && originalTag.m_128425_("display", 10)) {
					CompoundTag displayTag = originalTag.m_128469_("display");
					if (displayTag.m_128441_("Name")) {
						CompoundTag newDisplayTag = new CompoundTag();
						newDisplayTag.m_128359_("Name", displayTag.m_128461_("Name"));
						newTag.m_128365_("display", newDisplayTag);
					}
				}
				// The rebuilt tag replaces the stack's whole tag, so every key other than the two
				// copied ones is removed.
				slotItem.m_41751_(newTag);
				// After the stack changes, m_38946_ is called on the player's open container.
				if (entity instanceof Player _player)
					_player.f_36096_.m_38946_();
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u6CE8\u5165\u4E86\u7075\u9B42\u2026\u2026\u8BA9\u8FD9\u4E2A\u4E1C\u897F\u53D8\u6210\u4E86\u6700\u521D\u7684\u6A21\u6837\uFF01"), (true));
			if (entity instanceof Player _player) {
				_player.m_6915_();
			}
			if (world instanceof Level) {
				if (!world.m_5776_())
					((Level) world).m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.conduit.activate")), SoundSource.BLOCKS, 1, 1);
				else
					((Level) world).m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.conduit.activate")), SoundSource.BLOCKS, 1, 1, false);
			}
			// Both particles are spawned through m_7106_ two above the given y, with 0, 0.02 and 0
			// as the last three arguments.
			world.m_7106_((SimpleParticleType) ElegantSpellsModParticleTypes.SHANSHUO.get(), x, y + 2, z, 0, 0.02, 0);
			world.m_7106_((SimpleParticleType) ElegantSpellsModParticleTypes.LIBFAZHEN.get(), x, y + 2, z, 0, 0.02, 0);
		}
	}
}
