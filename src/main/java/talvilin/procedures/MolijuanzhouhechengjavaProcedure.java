/*
 * Handles one use of a crafting table block at x, y, z by an entity. It reads the player's
 * knowledge and elegantmna through ElegantSpellsModVariables, and reads slots 0 to 3 of the
 * player's open menu. With knowledge of at least 20 and YYUMAOBI and ITEAMMOSHUI in slots 0 and 3,
 * knowledge of 100 or more lets any of seventeen recipe branches run; each needs particular items
 * in slots 2 and 1, a mana cost of 100 or 150, and a GEOMOLICHAOXIETAI block at the position. A
 * matching branch charges the mana through a private helper, wears or takes the inputs, plays
 * effects and swaps the block to GEOTIHUANCAOXIETAI with animation 1. It then queues a task
 * through ElegantSpellsMod.queueServerWork that drops the result item and swaps the block back
 * with animation 0. Lower knowledge sends one of three random texts instead, with one set below 20
 * and another from 20 up to below 100.
 */
package talvilin.procedures;

import talvilin.ElegantSpellsMod;
import talvilin.init.ElegantSpellsModBlocks;
import talvilin.init.ElegantSpellsModItems;
import talvilin.init.ElegantSpellsModParticleTypes;
import talvilin.network.ElegantSpellsModVariables;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no state of its own. Each call to execute works only from its arguments, the
 * player-variables capability, the world and the player's open menu. The private helpers below
 * each write one precomputed mana value back.
 */
public class MolijuanzhouhechengjavaProcedure {
  /**
   * world can be any LevelAccessor. Particle bursts and item drops need it to be a ServerLevel,
   * and sounds need a Level, choosing one of two calls by m_5776_. Block reads and writes go
   * through world itself. x, y and z locate the table: every BlockPos here is built from them with
   * BlockPos.m_274561_, and the delayed tasks capture the same three doubles.
   */
  public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
    // A null entity ends the call before any capability is read. A non-player entity is not
    // stopped here, but every slot test then falls back to ItemStack.f_41583_, and each
    // player-only step is skipped by its own instanceof check.
    if (entity == null)
      return;
    // rand is written only on the two message paths, where it takes the int that Mth.m_216271_
    // returns for bounds 1 and 3. Held as a double it still matches the exact == 1, == 2 and == 3
    // tests, because an int converts to double without loss.
    double rand = 0;
    // knowledge is read through orElse, so an entity without the capability is judged by a freshly
    // built PlayerVariables and its default values. The bound is inclusive: knowledge 20 comes in
    // here and 19 goes to the final else branch. Entering here does nothing more unless the slot 0
    // and slot 3 items match just below.
    if ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
        .orElse(new ElegantSpellsModVariables.PlayerVariables())).knowledge >= 20) {
      // slot 0 holds the quill, slot 3 the ink
      if ((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
          ? ((Slot) _slots.get(0)).m_7993_()
          : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.YYUMAOBI.get()
          && (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
              ? ((Slot) _slots.get(3)).m_7993_()
              : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.ITEAMMOSHUI.get()) {
        // Recipe branches need knowledge of at least 100. From 20 up to just below 100 the player
        // falls to the message path further down: knowledge 99 with YYUMAOBI and ITEAMMOSHUI in
        // place gets a text and no craft. The seventeen branches that follow are separate if
        // statements tested one after another in the same call, not an else chain.
        if ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
            .orElse(new ElegantSpellsModVariables.PlayerVariables())).knowledge >= 100) {
          // First recipe: ITEAMMAGIC in slot 2, KONGBAIJUANZHOU in slot 1, at least 100 elegantmna
          // and a GEOMOLICHAOXIETAI block at the position. Its output, FUMOJUANZHOU, is the slot 2
          // input that every later branch tests for. The tests are chained with &&, so the block
          // lookup runs only after the item and mana tests pass. Example: 99 mana fails even with
          // every item in place; 100 passes.
          if ((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
              ? ((Slot) _slots.get(2)).m_7993_()
              : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.ITEAMMAGIC.get()
              && (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
                  ? ((Slot) _slots.get(1)).m_7993_()
                  : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.KONGBAIJUANZHOU.get()
              && (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna >= 100
              && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOMOLICHAOXIETAI.get()) {
            {
              // Example: 140 elegantmna gives 40. The gate just above required at least 100, so
              // the value here is zero or more, and exactly 100 gives 0. The read goes through
              // orElse but the write goes through ifPresent, so without the capability the
              // fallback's mana may pass the gate while nothing is stored.
              double _setval = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna - 100;
              // _lambda$execute$0 receives the precomputed value, the entity and the capability
              // instance, then assigns and syncs. The deduction comes before any slot is touched,
              // so the mana is spent even if a later slot step finds nothing to change.
              entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .ifPresent(capability -> _lambda$execute$0(_setval, entity, (ElegantSpellsModVariables.PlayerVariables) capability));
            }
            // Slot 0 is read again with the same Supplier-to-Map pattern as the gate, this time
            // bound as _current. The raw Map is queried with an int key, which is boxed to
            // Integer, so the slots must be stored under Integer keys for get to find them. A
            // missing key yields null, and the Slot call on that null throws.
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(0)).m_7993_();
              // Only a null result from the slot is filtered. An empty stack is not, so the wear
              // call still runs on it.
              if (stack != null) {
                // wear the stack down; it is used up once it breaks
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  // Both calls sit inside the true case of m_220157_. A stack for which it returns
                  // false keeps its count and whatever value m_41721_ would otherwise have
                  // replaced.
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                // m_38946_ on the player's f_36096_ follows each slot change. It sits outside the
                // inner if, so it runs whether or not the stack was reduced.
                _player.f_36096_.m_38946_();
              }
            }
            // Slot 3 gets exactly the slot 0 treatment, so both items required by the outer gate,
            // YYUMAOBI and ITEAMMOSHUI, are worn on every craft that reaches this point.
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(3)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            // Slot 2, which holds ITEAMMAGIC in this branch, skips the wear path and is passed to
            // m_6201_ with 1 instead. The next block does the same for slot 1, and m_38946_ runs
            // after each.
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ((Slot) _slots.get(2)).m_6201_(1);
              _player.f_36096_.m_38946_();
            }
            // Only this first branch passes slot 1 to m_6201_. In every later branch slot 1 holds
            // a different item and goes through the wear path like slots 0 and 3.
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ((Slot) _slots.get(1)).m_6201_(1);
              _player.f_36096_.m_38946_();
            }
            // m_6915_ is called once all four slots are updated and before any effect plays. Both
            // message paths make the same call before they send their text.
            if (entity instanceof Player _player)
              _player.m_6915_();
            // The immediate burst of FUZHULIZI_2BIG passes 5, 1, 1, 1 and 0.05 after the
            // coordinates, while the delayed bursts pass 20 in place of 5. On a non-server
            // accessor no particles are sent from here.
            if (world instanceof ServerLevel _level)
              _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get()), x, y, z, 5, 1, 1, 1, 0.05);
            {
              // Both arms use the sound event registered as block.enchantment_table.use, looked up
              // in ForgeRegistries.SOUND_EVENTS on every call, with SoundSource.BLOCKS, 1 and
              // 0.7f. The server arm passes the BlockPos and a null first argument to m_5594_. The
              // other arm passes the raw doubles and false to m_7785_.
              if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                  _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                      ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.BLOCKS, 1, 0.7f);
                } else {
                  _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")),
                      SoundSource.BLOCKS, 1, 0.7f, false);
                }
              }
            }
            // swap to the working table, keeping matching block state properties and block entity data
            {
              // _pos is fixed once, so the state read, both block entity lookups and the write all
              // refer to the same block, even when x, y or z carry fractions.
              final BlockPos _pos = BlockPos.m_274561_(x, y, z);
              // _bs begins as the m_49966_ state of GEOTIHUANCAOXIETAI and is rebuilt by the loop:
              // each successful m_61124_ result is cast and assigned back to it.
              BlockState _bs = ElegantSpellsModBlocks.GEOTIHUANCAOXIETAI.get().m_49966_();
              BlockState _bso = world.m_8055_(_pos);
              // _bso is the state before anything changes at the position, and its m_61148_ map
              // supplies each property and value to carry over. Example: if _bso has a property
              // named facing set to north and the new block also defines facing, _bs ends up with
              // north. Properties the new block lacks are skipped.
              for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                // The lookup goes by the name from m_61708_ because the two blocks hold separate
                // Property objects. The raw Property type lets the stored Comparable be passed on
                // without generic checks, so a mismatch shows up only at run time.
                Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                // The second test confirms the property is part of _bs before writing. When either
                // test fails the entry is skipped, and _bs keeps its default for that name.
                if (property != null && _bs.m_61143_(property) != null)
                  try {
                    // A value the new property does not accept, such as one outside a narrower
                    // range under the same name, throws inside m_61124_. The empty catch drops it
                    // and the loop goes on to the next entry, leaving the default in place.
                    _bs = (BlockState) _bs.m_61124_(property, entry.getValue());
                  } catch (Exception e) {
                  }
              }
              // Block entity data is taken before the write, because setting the new block
              // replaces what lives at the position. _be is null when the current block has none,
              // and then nothing is restored afterwards.
              BlockEntity _be = world.m_7702_(_pos);
              CompoundTag _bnbt = null;
              if (_be != null) {
                // _bnbt keeps what m_187480_ returns. m_7651_ is then called on the old block
                // entity, all before the new block is written.
                _bnbt = _be.m_187480_();
                _be.m_7651_();
              }
              // Writes the rebuilt state with flag value 3, the same value used by every block
              // write in this method.
              world.m_7731_(_pos, _bs, 3);
              if (_bnbt != null) {
                // The block entity is fetched again because the new block brings its own, if it
                // has one. When it has none, the saved data goes unused.
                _be = world.m_7702_(_pos);
                if (_be != null) {
                  try {
                    // Hands the saved data to the new block entity through m_142466_. Data that
                    // does not fit throws, and the empty catch leaves the new entity as it was
                    // created.
                    _be.m_142466_(_bnbt);
                  } catch (Exception _ex) {
                  }
                }
              }
            }
            {
              // animation is set to 1 only after the swap, so it overrides any value the property
              // copy brought over. It applies only when the new state has an IntegerProperty named
              // animation whose m_6908_ values contain 1. Example: a range of 0 to 3 accepts 1,
              // while a block without the property is left as the swap made it.
              int _value = (1);
              BlockPos _pos = BlockPos.m_274561_(x, y, z);
              BlockState _bs = world.m_8055_(_pos);
              Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("animation");
              if (_property instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
                world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
            }
            // The rest runs later through ElegantSpellsMod.queueServerWork with 330. The task
            // keeps only world and x, y, z, never entity. It swaps back only if the working table
            // is still at the position when it runs.
            ElegantSpellsMod.queueServerWork(330, () -> {
              // The task reads nothing from the player and checks nothing about the recipe again.
              // Each of the three bursts needs world to be a ServerLevel on its own, and each
              // passes 20 where the immediate burst passed 5.
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUAWENLIZI.get()), x, y, z, 20, 1, 1, 1, 0.05);
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.SHANSHUOFUWEN_1.get()), x, y, z, 20, 1, 1, 1, 0.05);
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.SHANSHUOFUWEN_2.get()), x, y, z, 20, 1, 1, 1, 0.05);
              {
                // Uses the same two-arm sound pattern as before the swap, this time with
                // item.book.page_turn at 1 and 0.9f.
                if (world instanceof Level _level) {
                  if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.book.page_turn")), SoundSource.BLOCKS, 1, 0.9f);
                  } else {
                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.book.page_turn")),
                        SoundSource.BLOCKS, 1, 0.9f, false);
                  }
                }
              }
              if (world instanceof ServerLevel _level) {
                // The output is a new one-item FUMOJUANZHOU stack dropped as an entity at x, y, z,
                // not placed in a slot. It lands at the table wherever the player is by then, and
                // it drops even when the swap back below is skipped.
                ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ElegantSpellsModItems.FUMOJUANZHOU.get()));
                entityToSpawn.m_32010_(10);
                _level.m_7967_(entityToSpawn);
              }
              // swap back to the idle table
              if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOTIHUANCAOXIETAI.get()) {
                // Reached only while the working table still stands at the position. If it was
                // broken or replaced during the wait, the whole swap back is skipped, but the
                // result item has already dropped.
                final BlockPos _pos = BlockPos.m_274561_(x, y, z);
                // Mirrors the first swap: _bs starts from the m_49966_ state of GEOMOLICHAOXIETAI
                // and takes every same-named property from the working table. That includes
                // animation when both blocks define it, before the reset below sets it to 0.
                BlockState _bs = ElegantSpellsModBlocks.GEOMOLICHAOXIETAI.get().m_49966_();
                BlockState _bso = world.m_8055_(_pos);
                for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                  Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                  if (property != null && _bs.m_61143_(property) != null)
                    try {
                      _bs = (BlockState) _bs.m_61124_(property, entry.getValue());
                    } catch (Exception e) {
                    }
                }
                // Any block entity data on the working table is carried back the same way: saved,
                // m_7651_ called, block written with 3, then handed to the new block entity with
                // failures ignored.
                BlockEntity _be = world.m_7702_(_pos);
                CompoundTag _bnbt = null;
                if (_be != null) {
                  _bnbt = _be.m_187480_();
                  _be.m_7651_();
                }
                world.m_7731_(_pos, _bs, 3);
                if (_bnbt != null) {
                  _be = world.m_7702_(_pos);
                  if (_be != null) {
                    try {
                      _be.m_142466_(_bnbt);
                    } catch (Exception _ex) {
                    }
                  }
                }
              }
              {
                // The reset to 0 sits outside the swap-back test, so it also runs when the swap
                // back was skipped. Whatever block stands at the position then gets animation 0,
                // if it has an IntegerProperty of that name that accepts 0.
                int _value = (0);
                BlockPos _pos = BlockPos.m_274561_(x, y, z);
                BlockState _bs = world.m_8055_(_pos);
                Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("animation");
                if (_property instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
                  world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
              }
            });
          }
          // Second recipe, and the first of sixteen that take FUMOJUANZHOU, the first recipe's
          // output, in slot 2. Here slot 1 must hold LV_1FEISHUI, with 100 mana and the idle
          // GEOMOLICHAOXIETAI block. If an earlier branch in this call has already swapped the
          // block to GEOTIHUANCAOXIETAI, the block test fails here, so the swap stops a second
          // craft in the same call.
          if ((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
              ? ((Slot) _slots.get(2)).m_7993_()
              : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.FUMOJUANZHOU.get()
              && (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
                  ? ((Slot) _slots.get(1)).m_7993_()
                  : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.LV_1FEISHUI.get()
              && (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna >= 100
              && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOMOLICHAOXIETAI.get()) {
            {
              // Example: 180 elegantmna becomes 80. The gate and this deduction both use 100; if
              // one changes without the other, the stored balance could end up negative.
              double _setval = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna - 100;
              // _lambda$execute$2 does the write, and only when the entity actually has the
              // capability.
              entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .ifPresent(capability -> _lambda$execute$2(_setval, entity, (ElegantSpellsModVariables.PlayerVariables) capability));
            }
            // Unlike the first recipe, this branch wears three slots, 0, 1 and 3, and passes only
            // slot 2 to m_6201_.
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(0)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            // Slot 1, LV_1FEISHUI here, goes through the wear path. While m_220157_ returns false
            // the item stays in the slot and can serve again on the next use of the table.
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(1)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(3)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            // Slot 2, which holds FUMOJUANZHOU, is the only slot passed to m_6201_ in this branch,
            // and m_38946_ follows as with the other slots.
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ((Slot) _slots.get(2)).m_6201_(1);
              _player.f_36096_.m_38946_();
            }
            // m_6915_ runs at the same point as in the first recipe: after the slot updates and
            // before the effects.
            if (entity instanceof Player _player)
              _player.m_6915_();
            if (world instanceof ServerLevel _level)
              _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get()), x, y, z, 5, 1, 1, 1, 0.05);
            {
              if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                  _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                      ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.BLOCKS, 1, 0.7f);
                } else {
                  _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")),
                      SoundSource.BLOCKS, 1, 0.7f, false);
                }
              }
            }
            {
              // Performs the same property-preserving swap to GEOTIHUANCAOXIETAI as the first
              // recipe. The state is read again here, right after this branch's block test passed.
              final BlockPos _pos = BlockPos.m_274561_(x, y, z);
              BlockState _bs = ElegantSpellsModBlocks.GEOTIHUANCAOXIETAI.get().m_49966_();
              BlockState _bso = world.m_8055_(_pos);
              for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                if (property != null && _bs.m_61143_(property) != null)
                  try {
                    _bs = (BlockState) _bs.m_61124_(property, entry.getValue());
                  } catch (Exception e) {
                  }
              }
              BlockEntity _be = world.m_7702_(_pos);
              CompoundTag _bnbt = null;
              if (_be != null) {
                _bnbt = _be.m_187480_();
                _be.m_7651_();
              }
              world.m_7731_(_pos, _bs, 3);
              if (_bnbt != null) {
                _be = world.m_7702_(_pos);
                if (_be != null) {
                  try {
                    _be.m_142466_(_bnbt);
                  } catch (Exception _ex) {
                  }
                }
              }
            }
            {
              // Sets animation 1 on the working table only if it defines a matching
              // IntegerProperty. Otherwise the value copied during the swap stays.
              int _value = (1);
              BlockPos _pos = BlockPos.m_274561_(x, y, z);
              BlockState _bs = world.m_8055_(_pos);
              Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("animation");
              if (_property instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
                world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
            }
            // Schedules the finish through ElegantSpellsMod.queueServerWork with 330. The lambda
            // captures only world and the three coordinates, so what happens to the player after
            // this call has no effect on what is dropped.
            ElegantSpellsMod.queueServerWork(330, () -> {
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUAWENLIZI.get()), x, y, z, 20, 1, 1, 1, 0.05);
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.SHANSHUOFUWEN_1.get()), x, y, z, 20, 1, 1, 1, 0.05);
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.SHANSHUOFUWEN_2.get()), x, y, z, 20, 1, 1, 1, 0.05);
              {
                if (world instanceof Level _level) {
                  if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.book.page_turn")), SoundSource.BLOCKS, 1, 0.9f);
                  } else {
                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.book.page_turn")),
                        SoundSource.BLOCKS, 1, 0.9f, false);
                  }
                }
              }
              if (world instanceof ServerLevel _level) {
                // Drops a single FEISHUI at the table, created fresh inside the task rather than
                // taken from any slot.
                ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ElegantSpellsModItems.FEISHUI.get()));
                entityToSpawn.m_32010_(10);
                _level.m_7967_(entityToSpawn);
              }
              // Swaps back to GEOMOLICHAOXIETAI only if the working table is still there. The
              // block is read again when the task runs rather than relying on the earlier swap.
              if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOTIHUANCAOXIETAI.get()) {
                final BlockPos _pos = BlockPos.m_274561_(x, y, z);
                BlockState _bs = ElegantSpellsModBlocks.GEOMOLICHAOXIETAI.get().m_49966_();
                BlockState _bso = world.m_8055_(_pos);
                for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                  Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                  if (property != null && _bs.m_61143_(property) != null)
                    try {
                      _bs = (BlockState) _bs.m_61124_(property, entry.getValue());
                    } catch (Exception e) {
                    }
                }
                BlockEntity _be = world.m_7702_(_pos);
                CompoundTag _bnbt = null;
                if (_be != null) {
                  _bnbt = _be.m_187480_();
                  _be.m_7651_();
                }
                world.m_7731_(_pos, _bs, 3);
                if (_bnbt != null) {
                  _be = world.m_7702_(_pos);
                  if (_be != null) {
                    try {
                      _be.m_142466_(_bnbt);
                    } catch (Exception _ex) {
                    }
                  }
                }
              }
              {
                // This reset to 0 does not depend on the swap-back test above it and runs in
                // either case.
                int _value = (0);
                BlockPos _pos = BlockPos.m_274561_(x, y, z);
                BlockState _bs = world.m_8055_(_pos);
                Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("animation");
                if (_property instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
                  world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
              }
            });
          }
          // Third recipe: FUMOJUANZHOU in slot 2, LV_1TONGYONGBO in slot 1, 100 mana and the idle
          // table. The && chain checks slot 2, slot 1, mana, then the block, and stops at the
          // first false test, so a missing item never reaches the block lookup.
          if ((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
              ? ((Slot) _slots.get(2)).m_7993_()
              : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.FUMOJUANZHOU.get()
              && (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
                  ? ((Slot) _slots.get(1)).m_7993_()
                  : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.LV_1TONGYONGBO.get()
              && (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna >= 100
              && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOMOLICHAOXIETAI.get()) {
            {
              // Example: exactly 100 elegantmna leaves 0, the lowest balance this branch can
              // produce.
              double _setval = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna - 100;
              // _lambda$execute$4 performs the write. If getCapability finds nothing here, the
              // mana is unchanged, yet the slot steps below still run.
              entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .ifPresent(capability -> _lambda$execute$4(_setval, entity, (ElegantSpellsModVariables.PlayerVariables) capability));
            }
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(0)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            // LV_1TONGYONGBO in slot 1 is worn rather than taken: only when m_220157_ returns true
            // is it reduced through m_41774_ and then given 0 through m_41721_.
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(1)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(3)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            // FUMOJUANZHOU in slot 2 goes to m_6201_ with 1, the same call the first recipe made
            // on both its slot 2 and its slot 1.
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ((Slot) _slots.get(2)).m_6201_(1);
              _player.f_36096_.m_38946_();
            }
            if (entity instanceof Player _player)
              _player.m_6915_();
            // Particles need a ServerLevel. On a client accessor only the sound arm and the block
            // writes run between here and the queued task.
            if (world instanceof ServerLevel _level)
              _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get()), x, y, z, 5, 1, 1, 1, 0.05);
            {
              if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                  _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                      ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.BLOCKS, 1, 0.7f);
                } else {
                  _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")),
                      SoundSource.BLOCKS, 1, 0.7f, false);
                }
              }
            }
            {
              // The swap reads the state at the position again instead of reusing anything from
              // the condition. It builds the working-table state from its defaults plus the
              // same-named properties.
              final BlockPos _pos = BlockPos.m_274561_(x, y, z);
              BlockState _bs = ElegantSpellsModBlocks.GEOTIHUANCAOXIETAI.get().m_49966_();
              BlockState _bso = world.m_8055_(_pos);
              for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                if (property != null && _bs.m_61143_(property) != null)
                  try {
                    _bs = (BlockState) _bs.m_61124_(property, entry.getValue());
                  } catch (Exception e) {
                  }
              }
              // The saved block entity data survives only if GEOTIHUANCAOXIETAI provides a block
              // entity that accepts it through m_142466_.
              BlockEntity _be = world.m_7702_(_pos);
              CompoundTag _bnbt = null;
              if (_be != null) {
                _bnbt = _be.m_187480_();
                _be.m_7651_();
              }
              world.m_7731_(_pos, _bs, 3);
              if (_bnbt != null) {
                _be = world.m_7702_(_pos);
                if (_be != null) {
                  try {
                    _be.m_142466_(_bnbt);
                  } catch (Exception _ex) {
                  }
                }
              }
            }
            {
              // Puts animation 1 on the working table. The delayed task later sets 0 on whatever
              // block stands here when it runs.
              int _value = (1);
              BlockPos _pos = BlockPos.m_274561_(x, y, z);
              BlockState _bs = world.m_8055_(_pos);
              Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("animation");
              if (_property instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
                world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
            }
            // Queued with the same 330 as every other branch, so each recipe waits the same delay
            // before its item drops.
            ElegantSpellsMod.queueServerWork(330, () -> {
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUAWENLIZI.get()), x, y, z, 20, 1, 1, 1, 0.05);
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.SHANSHUOFUWEN_1.get()), x, y, z, 20, 1, 1, 1, 0.05);
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.SHANSHUOFUWEN_2.get()), x, y, z, 20, 1, 1, 1, 0.05);
              {
                if (world instanceof Level _level) {
                  if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.book.page_turn")), SoundSource.BLOCKS, 1, 0.9f);
                  } else {
                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.book.page_turn")),
                        SoundSource.BLOCKS, 1, 0.9f, false);
                  }
                }
              }
              if (world instanceof ServerLevel _level) {
                // TONGYONGBO is the output of this branch, dropped as a new stack at the table
                // coordinates.
                ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ElegantSpellsModItems.TONGYONGBO.get()));
                entityToSpawn.m_32010_(10);
                _level.m_7967_(entityToSpawn);
              }
              // Checks for the working table once more before swapping back, so a table removed
              // during the delay is not restored.
              if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOTIHUANCAOXIETAI.get()) {
                final BlockPos _pos = BlockPos.m_274561_(x, y, z);
                BlockState _bs = ElegantSpellsModBlocks.GEOMOLICHAOXIETAI.get().m_49966_();
                BlockState _bso = world.m_8055_(_pos);
                for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                  Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                  if (property != null && _bs.m_61143_(property) != null)
                    try {
                      _bs = (BlockState) _bs.m_61124_(property, entry.getValue());
                    } catch (Exception e) {
                    }
                }
                BlockEntity _be = world.m_7702_(_pos);
                CompoundTag _bnbt = null;
                if (_be != null) {
                  _bnbt = _be.m_187480_();
                  _be.m_7651_();
                }
                world.m_7731_(_pos, _bs, 3);
                if (_bnbt != null) {
                  _be = world.m_7702_(_pos);
                  if (_be != null) {
                    try {
                      _be.m_142466_(_bnbt);
                    } catch (Exception _ex) {
                    }
                  }
                }
              }
              {
                // The reset comes after the swap back when that ran, so the idle table ends with
                // animation 0 if it defines that property.
                int _value = (0);
                BlockPos _pos = BlockPos.m_274561_(x, y, z);
                BlockState _bs = world.m_8055_(_pos);
                Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("animation");
                if (_property instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
                  world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
              }
            });
          }
          // Fourth recipe: FUMOJUANZHOU and LV_1FEIHUOSHU in slots 2 and 1, still at the lower
          // cost of 100. The branches up to and including LV_1YONGDIESHU charge 100; from
          // LV_2SHUIDANYUANDIAN on, each charges 150.
          if ((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
              ? ((Slot) _slots.get(2)).m_7993_()
              : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.FUMOJUANZHOU.get()
              && (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
                  ? ((Slot) _slots.get(1)).m_7993_()
                  : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.LV_1FEIHUOSHU.get()
              && (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna >= 100
              && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOMOLICHAOXIETAI.get()) {
            {
              // Example: 250 elegantmna leaves 150, which would still be enough for any branch if
              // the table were used again after the swap back.
              double _setval = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna - 100;
              // _lambda$execute$6 has the same assignment and sync as every helper; only the
              // captured value differs.
              entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .ifPresent(capability -> _lambda$execute$6(_setval, entity, (ElegantSpellsModVariables.PlayerVariables) capability));
            }
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(0)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            // The slot 1 item is passed to m_220157_ with 1, a fresh RandomSource from m_216327_
            // and null as the last argument, exactly as the tools in slots 0 and 3 are.
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(1)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(3)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            // Slot 2 is the only slot here that is not worn, so its FUMOJUANZHOU goes through
            // m_6201_ whatever m_220157_ would have returned for it.
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ((Slot) _slots.get(2)).m_6201_(1);
              _player.f_36096_.m_38946_();
            }
            // From this call on, the branch uses only world and the coordinates, and no further
            // slot is read.
            if (entity instanceof Player _player)
              _player.m_6915_();
            if (world instanceof ServerLevel _level)
              _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get()), x, y, z, 5, 1, 1, 1, 0.05);
            {
              // The immediate sound uses 0.7f and the delayed page-turn sound uses 0.9f; apart
              // from the event, that is the only value that differs between the two.
              if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                  _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                      ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.BLOCKS, 1, 0.7f);
                } else {
                  _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")),
                      SoundSource.BLOCKS, 1, 0.7f, false);
                }
              }
            }
            {
              // Swaps to the working table with the same copy of same-named properties and block
              // entity data as the branches above.
              final BlockPos _pos = BlockPos.m_274561_(x, y, z);
              BlockState _bs = ElegantSpellsModBlocks.GEOTIHUANCAOXIETAI.get().m_49966_();
              BlockState _bso = world.m_8055_(_pos);
              for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                if (property != null && _bs.m_61143_(property) != null)
                  try {
                    _bs = (BlockState) _bs.m_61124_(property, entry.getValue());
                  } catch (Exception e) {
                  }
              }
              // _be here is the idle table's block entity. After the write, the lookup below
              // returns whatever block entity the working table has, or null.
              BlockEntity _be = world.m_7702_(_pos);
              CompoundTag _bnbt = null;
              if (_be != null) {
                _bnbt = _be.m_187480_();
                _be.m_7651_();
              }
              world.m_7731_(_pos, _bs, 3);
              if (_bnbt != null) {
                _be = world.m_7702_(_pos);
                if (_be != null) {
                  try {
                    _be.m_142466_(_bnbt);
                  } catch (Exception _ex) {
                  }
                }
              }
            }
            {
              // Attempts animation 1. For an IntegerProperty whose m_6908_ values run from 0 to 1,
              // the value 1 is accepted and written with flag 3.
              int _value = (1);
              BlockPos _pos = BlockPos.m_274561_(x, y, z);
              BlockState _bs = world.m_8055_(_pos);
              Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("animation");
              if (_property instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
                world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
            }
            // Queues the finish. If the swap took effect, any use of the table before this task
            // runs finds GEOTIHUANCAOXIETAI and fails every branch's block test, so nothing is
            // crafted and, with knowledge of 100 or more, no text is sent either.
            ElegantSpellsMod.queueServerWork(330, () -> {
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUAWENLIZI.get()), x, y, z, 20, 1, 1, 1, 0.05);
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.SHANSHUOFUWEN_1.get()), x, y, z, 20, 1, 1, 1, 0.05);
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.SHANSHUOFUWEN_2.get()), x, y, z, 20, 1, 1, 1, 0.05);
              {
                if (world instanceof Level _level) {
                  if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.book.page_turn")), SoundSource.BLOCKS, 1, 0.9f);
                  } else {
                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.book.page_turn")),
                        SoundSource.BLOCKS, 1, 0.9f, false);
                  }
                }
              }
              if (world instanceof ServerLevel _level) {
                // BOOKFEIHUOSHU is the drop for this branch. It is spawned through m_7967_ only
                // when world is a ServerLevel.
                ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ElegantSpellsModItems.BOOKFEIHUOSHU.get()));
                entityToSpawn.m_32010_(10);
                _level.m_7967_(entityToSpawn);
              }
              // If something else replaced the block during the wait, this test decides whether
              // the idle table comes back: only GEOTIHUANCAOXIETAI is swapped.
              if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOTIHUANCAOXIETAI.get()) {
                final BlockPos _pos = BlockPos.m_274561_(x, y, z);
                BlockState _bs = ElegantSpellsModBlocks.GEOMOLICHAOXIETAI.get().m_49966_();
                BlockState _bso = world.m_8055_(_pos);
                for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                  Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                  if (property != null && _bs.m_61143_(property) != null)
                    try {
                      _bs = (BlockState) _bs.m_61124_(property, entry.getValue());
                    } catch (Exception e) {
                    }
                }
                BlockEntity _be = world.m_7702_(_pos);
                CompoundTag _bnbt = null;
                if (_be != null) {
                  _bnbt = _be.m_187480_();
                  _be.m_7651_();
                }
                world.m_7731_(_pos, _bs, 3);
                if (_bnbt != null) {
                  _be = world.m_7702_(_pos);
                  if (_be != null) {
                    try {
                      _be.m_142466_(_bnbt);
                    } catch (Exception _ex) {
                    }
                  }
                }
              }
              {
                // Resets animation to 0 on the block standing here when the task runs, whether or
                // not it is the idle table.
                int _value = (0);
                BlockPos _pos = BlockPos.m_274561_(x, y, z);
                BlockState _bs = world.m_8055_(_pos);
                Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("animation");
                if (_property instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
                  world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
              }
            });
          }
          // Fifth recipe: FUMOJUANZHOU with LV_1TONGYONGMOFA, cost 100, idle table required. The
          // item comparisons use ==, so slot 1 must hold exactly the item object that
          // LV_1TONGYONGMOFA.get() returns.
          if ((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
              ? ((Slot) _slots.get(2)).m_7993_()
              : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.FUMOJUANZHOU.get()
              && (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
                  ? ((Slot) _slots.get(1)).m_7993_()
                  : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.LV_1TONGYONGMOFA.get()
              && (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna >= 100
              && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOMOLICHAOXIETAI.get()) {
            {
              // Example: 101 elegantmna leaves 1, just as the gate's inclusive >= 100 allows.
              double _setval = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna - 100;
              // Stored through _lambda$execute$8 inside ifPresent, so the helper never sees the
              // orElse fallback.
              entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .ifPresent(capability -> _lambda$execute$8(_setval, entity, (ElegantSpellsModVariables.PlayerVariables) capability));
            }
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(0)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            // The slot 1 item gets the same wear call as the tools in slots 0 and 3, followed by
            // m_38946_ whether or not it was reduced.
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(1)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(3)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            // FUMOJUANZHOU goes to m_6201_ with 1 and m_38946_ follows. This is the last slot
            // touched before m_6915_.
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ((Slot) _slots.get(2)).m_6201_(1);
              _player.f_36096_.m_38946_();
            }
            if (entity instanceof Player _player)
              _player.m_6915_();
            // The immediate burst goes out only on a ServerLevel, at the unrounded x, y and z
            // rather than the block position.
            if (world instanceof ServerLevel _level)
              _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get()), x, y, z, 5, 1, 1, 1, 0.05);
            {
              if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                  _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                      ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.BLOCKS, 1, 0.7f);
                } else {
                  _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")),
                      SoundSource.BLOCKS, 1, 0.7f, false);
                }
              }
            }
            {
              // The swap steps come in a fixed order: build the new state, save the old block
              // entity and call m_7651_ on it, write the block, then restore the data. Writing
              // first would leave no old block entity to save from.
              final BlockPos _pos = BlockPos.m_274561_(x, y, z);
              BlockState _bs = ElegantSpellsModBlocks.GEOTIHUANCAOXIETAI.get().m_49966_();
              BlockState _bso = world.m_8055_(_pos);
              for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                if (property != null && _bs.m_61143_(property) != null)
                  try {
                    _bs = (BlockState) _bs.m_61124_(property, entry.getValue());
                  } catch (Exception e) {
                  }
              }
              BlockEntity _be = world.m_7702_(_pos);
              CompoundTag _bnbt = null;
              if (_be != null) {
                _bnbt = _be.m_187480_();
                _be.m_7651_();
              }
              world.m_7731_(_pos, _bs, 3);
              if (_bnbt != null) {
                _be = world.m_7702_(_pos);
                if (_be != null) {
                  try {
                    _be.m_142466_(_bnbt);
                  } catch (Exception _ex) {
                  }
                }
              }
            }
            {
              // animation 1 is looked up by name on the state read after the write, so it is the
              // working table's property that is checked against m_6908_.
              int _value = (1);
              BlockPos _pos = BlockPos.m_274561_(x, y, z);
              BlockState _bs = world.m_8055_(_pos);
              Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("animation");
              if (_property instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
                world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
            }
            // The delayed finish for this recipe captures only world and the coordinates.
            ElegantSpellsMod.queueServerWork(330, () -> {
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUAWENLIZI.get()), x, y, z, 20, 1, 1, 1, 0.05);
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.SHANSHUOFUWEN_1.get()), x, y, z, 20, 1, 1, 1, 0.05);
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.SHANSHUOFUWEN_2.get()), x, y, z, 20, 1, 1, 1, 0.05);
              {
                if (world instanceof Level _level) {
                  if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.book.page_turn")), SoundSource.BLOCKS, 1, 0.9f);
                  } else {
                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.book.page_turn")),
                        SoundSource.BLOCKS, 1, 0.9f, false);
                  }
                }
              }
              if (world instanceof ServerLevel _level) {
                // ITEAMMAGICBOOK is dropped for this recipe as a new stack.
                ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ElegantSpellsModItems.ITEAMMAGICBOOK.get()));
                entityToSpawn.m_32010_(10);
                _level.m_7967_(entityToSpawn);
              }
              // The swap back runs only while the working table stands at the position; otherwise
              // the position stays as it is.
              if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOTIHUANCAOXIETAI.get()) {
                final BlockPos _pos = BlockPos.m_274561_(x, y, z);
                BlockState _bs = ElegantSpellsModBlocks.GEOMOLICHAOXIETAI.get().m_49966_();
                BlockState _bso = world.m_8055_(_pos);
                for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                  Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                  if (property != null && _bs.m_61143_(property) != null)
                    try {
                      _bs = (BlockState) _bs.m_61124_(property, entry.getValue());
                    } catch (Exception e) {
                    }
                }
                BlockEntity _be = world.m_7702_(_pos);
                CompoundTag _bnbt = null;
                if (_be != null) {
                  _bnbt = _be.m_187480_();
                  _be.m_7651_();
                }
                world.m_7731_(_pos, _bs, 3);
                if (_bnbt != null) {
                  _be = world.m_7702_(_pos);
                  if (_be != null) {
                    try {
                      _be.m_142466_(_bnbt);
                    } catch (Exception _ex) {
                    }
                  }
                }
              }
              {
                // Sets animation 0 on the current block when the task runs, if that block's
                // IntegerProperty named animation allows 0.
                int _value = (0);
                BlockPos _pos = BlockPos.m_274561_(x, y, z);
                BlockState _bs = world.m_8055_(_pos);
                Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("animation");
                if (_property instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
                  world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
              }
            });
          }
          // Sixth recipe and the last at cost 100: FUMOJUANZHOU with LV_1YONGDIESHU. Like the
          // others it requires the outer YYUMAOBI and ITEAMMOSHUI test and knowledge of at least
          // 100.
          if ((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
              ? ((Slot) _slots.get(2)).m_7993_()
              : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.FUMOJUANZHOU.get()
              && (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
                  ? ((Slot) _slots.get(1)).m_7993_()
                  : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.LV_1YONGDIESHU.get()
              && (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna >= 100
              && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOMOLICHAOXIETAI.get()) {
            {
              // Example: 175 elegantmna leaves 75.
              double _setval = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna - 100;
              // _lambda$execute$10 does the write; its body is identical to the other helpers.
              entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .ifPresent(capability -> _lambda$execute$10(_setval, entity, (ElegantSpellsModVariables.PlayerVariables) capability));
            }
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(0)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            // LV_1YONGDIESHU in slot 1 is worn. The stack variable is bound anew in each slot
            // block, so this block never touches slot 0's stack.
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(1)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(3)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            // Only slot 2 is passed to m_6201_. Each slot step repeats the full instanceof chain,
            // so f_36096_ is looked up again for every slot.
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ((Slot) _slots.get(2)).m_6201_(1);
              _player.f_36096_.m_38946_();
            }
            if (entity instanceof Player _player)
              _player.m_6915_();
            // Sends the burst at x, y, z, server only.
            if (world instanceof ServerLevel _level)
              _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get()), x, y, z, 5, 1, 1, 1, 0.05);
            {
              if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                  _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                      ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.BLOCKS, 1, 0.7f);
                } else {
                  _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")),
                      SoundSource.BLOCKS, 1, 0.7f, false);
                }
              }
            }
            {
              // Performs the same swap to GEOTIHUANCAOXIETAI, with every exception from property
              // copying or data loading absorbed so the block write itself always runs.
              final BlockPos _pos = BlockPos.m_274561_(x, y, z);
              BlockState _bs = ElegantSpellsModBlocks.GEOTIHUANCAOXIETAI.get().m_49966_();
              BlockState _bso = world.m_8055_(_pos);
              for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                if (property != null && _bs.m_61143_(property) != null)
                  try {
                    _bs = (BlockState) _bs.m_61124_(property, entry.getValue());
                  } catch (Exception e) {
                  }
              }
              BlockEntity _be = world.m_7702_(_pos);
              CompoundTag _bnbt = null;
              if (_be != null) {
                _bnbt = _be.m_187480_();
                _be.m_7651_();
              }
              world.m_7731_(_pos, _bs, 3);
              if (_bnbt != null) {
                _be = world.m_7702_(_pos);
                if (_be != null) {
                  try {
                    _be.m_142466_(_bnbt);
                  } catch (Exception _ex) {
                  }
                }
              }
            }
            {
              // Example for the animation step: an IntegerProperty with values 2 to 5 does not
              // contain 1, so the working table keeps the value the swap copied.
              int _value = (1);
              BlockPos _pos = BlockPos.m_274561_(x, y, z);
              BlockState _bs = world.m_8055_(_pos);
              Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("animation");
              if (_property instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
                world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
            }
            // The queued finish is independent of the player, so it runs even if the player
            // disconnects before the delay ends, as long as the task queue runs it.
            ElegantSpellsMod.queueServerWork(330, () -> {
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUAWENLIZI.get()), x, y, z, 20, 1, 1, 1, 0.05);
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.SHANSHUOFUWEN_1.get()), x, y, z, 20, 1, 1, 1, 0.05);
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.SHANSHUOFUWEN_2.get()), x, y, z, 20, 1, 1, 1, 0.05);
              {
                if (world instanceof Level _level) {
                  if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.book.page_turn")), SoundSource.BLOCKS, 1, 0.9f);
                  } else {
                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.book.page_turn")),
                        SoundSource.BLOCKS, 1, 0.9f, false);
                  }
                }
              }
              if (world instanceof ServerLevel _level) {
                // ITEMHUDIEFASHU is dropped for this recipe.
                ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ElegantSpellsModItems.ITEMHUDIEFASHU.get()));
                entityToSpawn.m_32010_(10);
                _level.m_7967_(entityToSpawn);
              }
              // Conditional swap back: without this test the task would put an idle table back on
              // a position the player had cleared.
              if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOTIHUANCAOXIETAI.get()) {
                final BlockPos _pos = BlockPos.m_274561_(x, y, z);
                BlockState _bs = ElegantSpellsModBlocks.GEOMOLICHAOXIETAI.get().m_49966_();
                BlockState _bso = world.m_8055_(_pos);
                for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                  Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                  if (property != null && _bs.m_61143_(property) != null)
                    try {
                      _bs = (BlockState) _bs.m_61124_(property, entry.getValue());
                    } catch (Exception e) {
                    }
                }
                BlockEntity _be = world.m_7702_(_pos);
                CompoundTag _bnbt = null;
                if (_be != null) {
                  _bnbt = _be.m_187480_();
                  _be.m_7651_();
                }
                world.m_7731_(_pos, _bs, 3);
                if (_bnbt != null) {
                  _be = world.m_7702_(_pos);
                  if (_be != null) {
                    try {
                      _be.m_142466_(_bnbt);
                    } catch (Exception _ex) {
                    }
                  }
                }
              }
              {
                // Resets animation to 0 after the swap back, using the state read at this moment.
                int _value = (0);
                BlockPos _pos = BlockPos.m_274561_(x, y, z);
                BlockState _bs = world.m_8055_(_pos);
                Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("animation");
                if (_property instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
                  world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
              }
            });
          }
          // Seventh recipe and the first priced at 150: FUMOJUANZHOU in slot 2 with
          // LV_2SHUIDANYUANDIAN in slot 1. From here to the last branch every gate and deduction
          // uses 150, so a player with 120 elegantmna can run the earlier recipes but none of
          // these.
          if ((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
              ? ((Slot) _slots.get(2)).m_7993_()
              : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.FUMOJUANZHOU.get()
              && (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
                  ? ((Slot) _slots.get(1)).m_7993_()
                  : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.LV_2SHUIDANYUANDIAN.get()
              && (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna >= 150
              && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOMOLICHAOXIETAI.get()) {
            {
              // Example: 200 elegantmna becomes 50, and exactly 150 becomes 0. The gate and the
              // deduction share the value 150, which keeps the result at zero or more.
              double _setval = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna - 150;
              // _lambda$execute$12 writes the value. The helper has no threshold of its own, so
              // the cost rule lives entirely in this branch.
              entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .ifPresent(capability -> _lambda$execute$12(_setval, entity, (ElegantSpellsModVariables.PlayerVariables) capability));
            }
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(0)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            // Slot 1's LV_2SHUIDANYUANDIAN goes through the same wear call with 1 as the tools,
            // and its stack is reduced only when that call returns true.
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(1)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(3)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            // m_6201_ with 1 on slot 2 is followed by m_38946_, as every slot change in these
            // branches is.
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ((Slot) _slots.get(2)).m_6201_(1);
              _player.f_36096_.m_38946_();
            }
            if (entity instanceof Player _player)
              _player.m_6915_();
            // The burst is sent only for a ServerLevel; m_6915_, just before it, has already run
            // for any Player.
            if (world instanceof ServerLevel _level)
              _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get()), x, y, z, 5, 1, 1, 1, 0.05);
            {
              if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                  _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                      ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.BLOCKS, 1, 0.7f);
                } else {
                  _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")),
                      SoundSource.BLOCKS, 1, 0.7f, false);
                }
              }
            }
            {
              // The working-table state is built before the world is touched. An exception while
              // copying properties is caught inside the loop, and the block is written only once,
              // after the loop ends.
              final BlockPos _pos = BlockPos.m_274561_(x, y, z);
              BlockState _bs = ElegantSpellsModBlocks.GEOTIHUANCAOXIETAI.get().m_49966_();
              BlockState _bso = world.m_8055_(_pos);
              for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                if (property != null && _bs.m_61143_(property) != null)
                  try {
                    _bs = (BlockState) _bs.m_61124_(property, entry.getValue());
                  } catch (Exception e) {
                  }
              }
              BlockEntity _be = world.m_7702_(_pos);
              CompoundTag _bnbt = null;
              if (_be != null) {
                _bnbt = _be.m_187480_();
                _be.m_7651_();
              }
              world.m_7731_(_pos, _bs, 3);
              if (_bnbt != null) {
                _be = world.m_7702_(_pos);
                if (_be != null) {
                  try {
                    _be.m_142466_(_bnbt);
                  } catch (Exception _ex) {
                  }
                }
              }
            }
            {
              // animation 1 is attempted on the state read after the write, so it applies to the
              // working table and not to the idle table it replaced.
              int _value = (1);
              BlockPos _pos = BlockPos.m_274561_(x, y, z);
              BlockState _bs = world.m_8055_(_pos);
              Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("animation");
              if (_property instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
                world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
            }
            // Queues the finish for this 150-cost recipe with the same 330 as the 100-cost ones;
            // the cost does not change the delay.
            ElegantSpellsMod.queueServerWork(330, () -> {
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUAWENLIZI.get()), x, y, z, 20, 1, 1, 1, 0.05);
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.SHANSHUOFUWEN_1.get()), x, y, z, 20, 1, 1, 1, 0.05);
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.SHANSHUOFUWEN_2.get()), x, y, z, 20, 1, 1, 1, 0.05);
              {
                if (world instanceof Level _level) {
                  if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.book.page_turn")), SoundSource.BLOCKS, 1, 0.9f);
                  } else {
                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.book.page_turn")),
                        SoundSource.BLOCKS, 1, 0.9f, false);
                  }
                }
              }
              if (world instanceof ServerLevel _level) {
                // FAZHANGWATER is dropped here, made as a new stack inside the task.
                ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ElegantSpellsModItems.FAZHANGWATER.get()));
                entityToSpawn.m_32010_(10);
                _level.m_7967_(entityToSpawn);
              }
              // The swap back reads the block again. If the working table was broken during the
              // wait, the position is left as it is.
              if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOTIHUANCAOXIETAI.get()) {
                final BlockPos _pos = BlockPos.m_274561_(x, y, z);
                BlockState _bs = ElegantSpellsModBlocks.GEOMOLICHAOXIETAI.get().m_49966_();
                BlockState _bso = world.m_8055_(_pos);
                for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                  Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                  if (property != null && _bs.m_61143_(property) != null)
                    try {
                      _bs = (BlockState) _bs.m_61124_(property, entry.getValue());
                    } catch (Exception e) {
                    }
                }
                BlockEntity _be = world.m_7702_(_pos);
                CompoundTag _bnbt = null;
                if (_be != null) {
                  _bnbt = _be.m_187480_();
                  _be.m_7651_();
                }
                world.m_7731_(_pos, _bs, 3);
                if (_bnbt != null) {
                  _be = world.m_7702_(_pos);
                  if (_be != null) {
                    try {
                      _be.m_142466_(_bnbt);
                    } catch (Exception _ex) {
                    }
                  }
                }
              }
              {
                // The final reset to 0 targets the state read at this moment, which follows the
                // swap back if that happened.
                int _value = (0);
                BlockPos _pos = BlockPos.m_274561_(x, y, z);
                BlockState _bs = world.m_8055_(_pos);
                Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("animation");
                if (_property instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
                  world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
              }
            });
          }
          // Eighth recipe: FUMOJUANZHOU with LV_2DAHUODANYUANDIAN, cost 150. The mana test reads
          // the capability again rather than a cached value, so it would see a deduction made by
          // an earlier branch in this call.
          if ((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
              ? ((Slot) _slots.get(2)).m_7993_()
              : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.FUMOJUANZHOU.get()
              && (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
                  ? ((Slot) _slots.get(1)).m_7993_()
                  : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.LV_2DAHUODANYUANDIAN.get()
              && (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna >= 150
              && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOMOLICHAOXIETAI.get()) {
            {
              // Example: 210 elegantmna leaves 60.
              double _setval = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna - 150;
              // Written through _lambda$execute$14 inside ifPresent.
              entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .ifPresent(capability -> _lambda$execute$14(_setval, entity, (ElegantSpellsModVariables.PlayerVariables) capability));
            }
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(0)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            // LV_2DAHUODANYUANDIAN is worn with a new RandomSource from RandomSource.m_216327_,
            // created per call rather than shared between slots.
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(1)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(3)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            // Slot 2 is the last slot changed. If the Supplier-to-Map chain fails for the player,
            // this step and the three before it are skipped, while the swap below still happens.
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ((Slot) _slots.get(2)).m_6201_(1);
              _player.f_36096_.m_38946_();
            }
            if (entity instanceof Player _player)
              _player.m_6915_();
            if (world instanceof ServerLevel _level)
              _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get()), x, y, z, 5, 1, 1, 1, 0.05);
            {
              // The sound arm is chosen by m_5776_ on the level: the m_5594_ arm gets null as its
              // first argument and the m_7785_ arm gets false as its last.
              if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                  _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                      ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.BLOCKS, 1, 0.7f);
                } else {
                  _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")),
                      SoundSource.BLOCKS, 1, 0.7f, false);
                }
              }
            }
            {
              // Performs the same swap. The flag value 3 is passed to every m_7731_ call in both
              // directions.
              final BlockPos _pos = BlockPos.m_274561_(x, y, z);
              BlockState _bs = ElegantSpellsModBlocks.GEOTIHUANCAOXIETAI.get().m_49966_();
              BlockState _bso = world.m_8055_(_pos);
              for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                if (property != null && _bs.m_61143_(property) != null)
                  try {
                    _bs = (BlockState) _bs.m_61124_(property, entry.getValue());
                  } catch (Exception e) {
                  }
              }
              BlockEntity _be = world.m_7702_(_pos);
              CompoundTag _bnbt = null;
              if (_be != null) {
                _bnbt = _be.m_187480_();
                _be.m_7651_();
              }
              world.m_7731_(_pos, _bs, 3);
              if (_bnbt != null) {
                _be = world.m_7702_(_pos);
                if (_be != null) {
                  try {
                    _be.m_142466_(_bnbt);
                  } catch (Exception _ex) {
                  }
                }
              }
            }
            {
              // Worked case: with an animation range of 0 to 2, the value 1 is set; with a range
              // of 2 to 5, the contains test fails and nothing changes.
              int _value = (1);
              BlockPos _pos = BlockPos.m_274561_(x, y, z);
              BlockState _bs = world.m_8055_(_pos);
              Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("animation");
              if (_property instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
                world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
            }
            // The task starts with three bursts, HUAWENLIZI, SHANSHUOFUWEN_1 and SHANSHUOFUWEN_2,
            // each behind its own ServerLevel test.
            ElegantSpellsMod.queueServerWork(330, () -> {
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUAWENLIZI.get()), x, y, z, 20, 1, 1, 1, 0.05);
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.SHANSHUOFUWEN_1.get()), x, y, z, 20, 1, 1, 1, 0.05);
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.SHANSHUOFUWEN_2.get()), x, y, z, 20, 1, 1, 1, 0.05);
              {
                if (world instanceof Level _level) {
                  if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.book.page_turn")), SoundSource.BLOCKS, 1, 0.9f);
                  } else {
                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.book.page_turn")),
                        SoundSource.BLOCKS, 1, 0.9f, false);
                  }
                }
              }
              if (world instanceof ServerLevel _level) {
                // FAZHANGFIRE is this recipe's drop, spawned only when world is a ServerLevel.
                ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ElegantSpellsModItems.FAZHANGFIRE.get()));
                entityToSpawn.m_32010_(10);
                _level.m_7967_(entityToSpawn);
              }
              // The swap back to GEOMOLICHAOXIETAI happens only when GEOTIHUANCAOXIETAI is still
              // at the position.
              if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOTIHUANCAOXIETAI.get()) {
                final BlockPos _pos = BlockPos.m_274561_(x, y, z);
                BlockState _bs = ElegantSpellsModBlocks.GEOMOLICHAOXIETAI.get().m_49966_();
                BlockState _bso = world.m_8055_(_pos);
                for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                  Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                  if (property != null && _bs.m_61143_(property) != null)
                    try {
                      _bs = (BlockState) _bs.m_61124_(property, entry.getValue());
                    } catch (Exception e) {
                    }
                }
                BlockEntity _be = world.m_7702_(_pos);
                CompoundTag _bnbt = null;
                if (_be != null) {
                  _bnbt = _be.m_187480_();
                  _be.m_7651_();
                }
                world.m_7731_(_pos, _bs, 3);
                if (_bnbt != null) {
                  _be = world.m_7702_(_pos);
                  if (_be != null) {
                    try {
                      _be.m_142466_(_bnbt);
                    } catch (Exception _ex) {
                    }
                  }
                }
              }
              {
                // Reset to 0: a range of 0 to 2 accepts it, while a range starting at 1 rejects it
                // and leaves the value unchanged.
                int _value = (0);
                BlockPos _pos = BlockPos.m_274561_(x, y, z);
                BlockState _bs = world.m_8055_(_pos);
                Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("animation");
                if (_property instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
                  world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
              }
            });
          }
          // Ninth recipe: FUMOJUANZHOU with LV_2MOFEIDAN, cost 150, with the same idle-table
          // requirement as every branch.
          if ((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
              ? ((Slot) _slots.get(2)).m_7993_()
              : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.FUMOJUANZHOU.get()
              && (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
                  ? ((Slot) _slots.get(1)).m_7993_()
                  : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.LV_2MOFEIDAN.get()
              && (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna >= 150
              && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOMOLICHAOXIETAI.get()) {
            {
              // Example: 190 elegantmna leaves 40.
              double _setval = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna - 150;
              // _lambda$execute$16 stores the new balance and then syncs.
              entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .ifPresent(capability -> _lambda$execute$16(_setval, entity, (ElegantSpellsModVariables.PlayerVariables) capability));
            }
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(0)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            // Slot 1 wear: m_38946_ runs after it even when m_220157_ returned false and the stack
            // is unchanged.
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(1)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(3)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            // Slot 2's FUMOJUANZHOU goes to m_6201_. As in each FUMOJUANZHOU branch, this is the
            // only slot that does not pass through m_220157_.
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ((Slot) _slots.get(2)).m_6201_(1);
              _player.f_36096_.m_38946_();
            }
            if (entity instanceof Player _player)
              _player.m_6915_();
            // The immediate particles use FUZHULIZI_2BIG. The delayed bursts use HUAWENLIZI,
            // SHANSHUOFUWEN_1 and SHANSHUOFUWEN_2, none of them this type.
            if (world instanceof ServerLevel _level)
              _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get()), x, y, z, 5, 1, 1, 1, 0.05);
            {
              if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                  _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                      ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.BLOCKS, 1, 0.7f);
                } else {
                  _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")),
                      SoundSource.BLOCKS, 1, 0.7f, false);
                }
              }
            }
            {
              // Swap: properties are carried by name, and block entity data is carried through
              // _bnbt.
              final BlockPos _pos = BlockPos.m_274561_(x, y, z);
              BlockState _bs = ElegantSpellsModBlocks.GEOTIHUANCAOXIETAI.get().m_49966_();
              BlockState _bso = world.m_8055_(_pos);
              for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                if (property != null && _bs.m_61143_(property) != null)
                  try {
                    _bs = (BlockState) _bs.m_61124_(property, entry.getValue());
                  } catch (Exception e) {
                  }
              }
              BlockEntity _be = world.m_7702_(_pos);
              CompoundTag _bnbt = null;
              if (_be != null) {
                _bnbt = _be.m_187480_();
                _be.m_7651_();
              }
              world.m_7731_(_pos, _bs, 3);
              if (_bnbt != null) {
                _be = world.m_7702_(_pos);
                if (_be != null) {
                  try {
                    _be.m_142466_(_bnbt);
                  } catch (Exception _ex) {
                  }
                }
              }
            }
            {
              // animation 1 stays on the working table for the whole wait, unless something else
              // changes the block first.
              int _value = (1);
              BlockPos _pos = BlockPos.m_274561_(x, y, z);
              BlockState _bs = world.m_8055_(_pos);
              Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("animation");
              if (_property instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
                world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
            }
            // The captured world is the same object used now, so the task acts on the level where
            // the craft happened.
            ElegantSpellsMod.queueServerWork(330, () -> {
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUAWENLIZI.get()), x, y, z, 20, 1, 1, 1, 0.05);
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.SHANSHUOFUWEN_1.get()), x, y, z, 20, 1, 1, 1, 0.05);
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.SHANSHUOFUWEN_2.get()), x, y, z, 20, 1, 1, 1, 0.05);
              {
                if (world instanceof Level _level) {
                  if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.book.page_turn")), SoundSource.BLOCKS, 1, 0.9f);
                  } else {
                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.book.page_turn")),
                        SoundSource.BLOCKS, 1, 0.9f, false);
                  }
                }
              }
              if (world instanceof ServerLevel _level) {
                // FAZHANGYAZHI is dropped as a new stack.
                ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ElegantSpellsModItems.FAZHANGYAZHI.get()));
                entityToSpawn.m_32010_(10);
                _level.m_7967_(entityToSpawn);
              }
              // Guard for the swap back: the block at the position must still be
              // GEOTIHUANCAOXIETAI.
              if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOTIHUANCAOXIETAI.get()) {
                final BlockPos _pos = BlockPos.m_274561_(x, y, z);
                BlockState _bs = ElegantSpellsModBlocks.GEOMOLICHAOXIETAI.get().m_49966_();
                BlockState _bso = world.m_8055_(_pos);
                for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                  Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                  if (property != null && _bs.m_61143_(property) != null)
                    try {
                      _bs = (BlockState) _bs.m_61124_(property, entry.getValue());
                    } catch (Exception e) {
                    }
                }
                BlockEntity _be = world.m_7702_(_pos);
                CompoundTag _bnbt = null;
                if (_be != null) {
                  _bnbt = _be.m_187480_();
                  _be.m_7651_();
                }
                world.m_7731_(_pos, _bs, 3);
                if (_bnbt != null) {
                  _be = world.m_7702_(_pos);
                  if (_be != null) {
                    try {
                      _be.m_142466_(_bnbt);
                    } catch (Exception _ex) {
                    }
                  }
                }
              }
              {
                // Resets animation to 0 whether or not the swap back ran.
                int _value = (0);
                BlockPos _pos = BlockPos.m_274561_(x, y, z);
                BlockState _bs = world.m_8055_(_pos);
                Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("animation");
                if (_property instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
                  world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
              }
            });
          }
          // Tenth recipe: FUMOJUANZHOU with LV_2FEILEIYUANDIAN, cost 150. The slot reads go
          // through the ternary used by the gate, so a player whose f_36096_ is not a Supplier of
          // a Map compares ItemStack.f_41583_ instead.
          if ((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
              ? ((Slot) _slots.get(2)).m_7993_()
              : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.FUMOJUANZHOU.get()
              && (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
                  ? ((Slot) _slots.get(1)).m_7993_()
                  : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.LV_2FEILEIYUANDIAN.get()
              && (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna >= 150
              && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOMOLICHAOXIETAI.get()) {
            {
              // Example: 170 elegantmna leaves 20.
              double _setval = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna - 150;
              // _lambda$execute$18 performs the write.
              entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .ifPresent(capability -> _lambda$execute$18(_setval, entity, (ElegantSpellsModVariables.PlayerVariables) capability));
            }
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(0)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            // LV_2FEILEIYUANDIAN in slot 1 is worn, so it can stay in the slot across several
            // crafts while m_220157_ returns false.
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(1)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(3)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            // FUMOJUANZHOU is passed to m_6201_ with 1. The map lookup with key 2 needs a Slot
            // stored under that key.
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ((Slot) _slots.get(2)).m_6201_(1);
              _player.f_36096_.m_38946_();
            }
            // m_6915_ follows the slot changes, and after it the branch reads no slot again.
            if (entity instanceof Player _player)
              _player.m_6915_();
            if (world instanceof ServerLevel _level)
              _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get()), x, y, z, 5, 1, 1, 1, 0.05);
            {
              // Both arms of the sound step use the registry lookup by ResourceLocation. If that
              // lookup returns nothing, the null event goes to the sound call unchanged.
              if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                  _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                      ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.BLOCKS, 1, 0.7f);
                } else {
                  _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")),
                      SoundSource.BLOCKS, 1, 0.7f, false);
                }
              }
            }
            {
              // Performs the same swap to GEOTIHUANCAOXIETAI, keeping properties and block entity
              // data where the new block accepts them.
              final BlockPos _pos = BlockPos.m_274561_(x, y, z);
              BlockState _bs = ElegantSpellsModBlocks.GEOTIHUANCAOXIETAI.get().m_49966_();
              BlockState _bso = world.m_8055_(_pos);
              for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                if (property != null && _bs.m_61143_(property) != null)
                  try {
                    _bs = (BlockState) _bs.m_61124_(property, entry.getValue());
                  } catch (Exception e) {
                  }
              }
              BlockEntity _be = world.m_7702_(_pos);
              CompoundTag _bnbt = null;
              if (_be != null) {
                _bnbt = _be.m_187480_();
                _be.m_7651_();
              }
              world.m_7731_(_pos, _bs, 3);
              if (_bnbt != null) {
                _be = world.m_7702_(_pos);
                if (_be != null) {
                  try {
                    _be.m_142466_(_bnbt);
                  } catch (Exception _ex) {
                  }
                }
              }
            }
            {
              // Puts animation 1 on the working table for the wait, if the property exists and
              // allows it.
              int _value = (1);
              BlockPos _pos = BlockPos.m_274561_(x, y, z);
              BlockState _bs = world.m_8055_(_pos);
              Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("animation");
              if (_property instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
                world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
            }
            // Queues the finish with 330, capturing world and the coordinates.
            ElegantSpellsMod.queueServerWork(330, () -> {
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUAWENLIZI.get()), x, y, z, 20, 1, 1, 1, 0.05);
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.SHANSHUOFUWEN_1.get()), x, y, z, 20, 1, 1, 1, 0.05);
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.SHANSHUOFUWEN_2.get()), x, y, z, 20, 1, 1, 1, 0.05);
              {
                if (world instanceof Level _level) {
                  if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.book.page_turn")), SoundSource.BLOCKS, 1, 0.9f);
                  } else {
                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.book.page_turn")),
                        SoundSource.BLOCKS, 1, 0.9f, false);
                  }
                }
              }
              if (world instanceof ServerLevel _level) {
                // FEILEI is dropped for this recipe.
                ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ElegantSpellsModItems.FEILEI.get()));
                entityToSpawn.m_32010_(10);
                _level.m_7967_(entityToSpawn);
              }
              // Swaps back only while the working table is still at the position.
              if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOTIHUANCAOXIETAI.get()) {
                final BlockPos _pos = BlockPos.m_274561_(x, y, z);
                BlockState _bs = ElegantSpellsModBlocks.GEOMOLICHAOXIETAI.get().m_49966_();
                BlockState _bso = world.m_8055_(_pos);
                for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                  Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                  if (property != null && _bs.m_61143_(property) != null)
                    try {
                      _bs = (BlockState) _bs.m_61124_(property, entry.getValue());
                    } catch (Exception e) {
                    }
                }
                BlockEntity _be = world.m_7702_(_pos);
                CompoundTag _bnbt = null;
                if (_be != null) {
                  _bnbt = _be.m_187480_();
                  _be.m_7651_();
                }
                world.m_7731_(_pos, _bs, 3);
                if (_bnbt != null) {
                  _be = world.m_7702_(_pos);
                  if (_be != null) {
                    try {
                      _be.m_142466_(_bnbt);
                    } catch (Exception _ex) {
                    }
                  }
                }
              }
              {
                // Resets animation to 0 on the block present when the task runs.
                int _value = (0);
                BlockPos _pos = BlockPos.m_274561_(x, y, z);
                BlockState _bs = world.m_8055_(_pos);
                Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("animation");
                if (_property instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
                  world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
              }
            });
          }
          // Eleventh recipe: FUMOJUANZHOU with LV_2QIBAOSHU, cost 150.
          if ((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
              ? ((Slot) _slots.get(2)).m_7993_()
              : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.FUMOJUANZHOU.get()
              && (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
                  ? ((Slot) _slots.get(1)).m_7993_()
                  : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.LV_2QIBAOSHU.get()
              && (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna >= 150
              && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOMOLICHAOXIETAI.get()) {
            {
              // Example: 500 elegantmna leaves 350. Nothing caps the balance here, so a large
              // value is reduced by exactly 150.
              double _setval = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna - 150;
              // _lambda$execute$20 writes it and calls syncPlayerVariables.
              entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .ifPresent(capability -> _lambda$execute$20(_setval, entity, (ElegantSpellsModVariables.PlayerVariables) capability));
            }
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(0)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            // Slot 1's LV_2QIBAOSHU goes through the wear call; m_41774_ and m_41721_ run only on
            // a true result.
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(1)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(3)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            // Slot 2 is passed to m_6201_ with 1, then m_38946_ runs.
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ((Slot) _slots.get(2)).m_6201_(1);
              _player.f_36096_.m_38946_();
            }
            if (entity instanceof Player _player)
              _player.m_6915_();
            // The burst needs a ServerLevel. Like the sounds, it uses the raw x, y, z rather than
            // block-centred coordinates.
            if (world instanceof ServerLevel _level)
              _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get()), x, y, z, 5, 1, 1, 1, 0.05);
            {
              if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                  _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                      ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.BLOCKS, 1, 0.7f);
                } else {
                  _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")),
                      SoundSource.BLOCKS, 1, 0.7f, false);
                }
              }
            }
            {
              // Same swap. _bso is read immediately before the loop, so it reflects the idle table
              // that the block test just saw.
              final BlockPos _pos = BlockPos.m_274561_(x, y, z);
              BlockState _bs = ElegantSpellsModBlocks.GEOTIHUANCAOXIETAI.get().m_49966_();
              BlockState _bso = world.m_8055_(_pos);
              for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                if (property != null && _bs.m_61143_(property) != null)
                  try {
                    _bs = (BlockState) _bs.m_61124_(property, entry.getValue());
                  } catch (Exception e) {
                  }
              }
              BlockEntity _be = world.m_7702_(_pos);
              CompoundTag _bnbt = null;
              if (_be != null) {
                _bnbt = _be.m_187480_();
                _be.m_7651_();
              }
              world.m_7731_(_pos, _bs, 3);
              if (_bnbt != null) {
                _be = world.m_7702_(_pos);
                if (_be != null) {
                  try {
                    _be.m_142466_(_bnbt);
                  } catch (Exception _ex) {
                  }
                }
              }
            }
            {
              // Attempts animation 1 only through the name lookup; a property of another type
              // under that name fails the instanceof test and is left alone.
              int _value = (1);
              BlockPos _pos = BlockPos.m_274561_(x, y, z);
              BlockState _bs = world.m_8055_(_pos);
              Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("animation");
              if (_property instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
                world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
            }
            // The delayed finish for this recipe.
            ElegantSpellsMod.queueServerWork(330, () -> {
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUAWENLIZI.get()), x, y, z, 20, 1, 1, 1, 0.05);
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.SHANSHUOFUWEN_1.get()), x, y, z, 20, 1, 1, 1, 0.05);
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.SHANSHUOFUWEN_2.get()), x, y, z, 20, 1, 1, 1, 0.05);
              {
                if (world instanceof Level _level) {
                  if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.book.page_turn")), SoundSource.BLOCKS, 1, 0.9f);
                  } else {
                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.book.page_turn")),
                        SoundSource.BLOCKS, 1, 0.9f, false);
                  }
                }
              }
              if (world instanceof ServerLevel _level) {
                // ITEAMQIBAOSHU is dropped here.
                ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ElegantSpellsModItems.ITEAMQIBAOSHU.get()));
                entityToSpawn.m_32010_(10);
                _level.m_7967_(entityToSpawn);
              }
              // The swap back needs the working table still in place.
              if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOTIHUANCAOXIETAI.get()) {
                final BlockPos _pos = BlockPos.m_274561_(x, y, z);
                BlockState _bs = ElegantSpellsModBlocks.GEOMOLICHAOXIETAI.get().m_49966_();
                BlockState _bso = world.m_8055_(_pos);
                for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                  Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                  if (property != null && _bs.m_61143_(property) != null)
                    try {
                      _bs = (BlockState) _bs.m_61124_(property, entry.getValue());
                    } catch (Exception e) {
                    }
                }
                BlockEntity _be = world.m_7702_(_pos);
                CompoundTag _bnbt = null;
                if (_be != null) {
                  _bnbt = _be.m_187480_();
                  _be.m_7651_();
                }
                world.m_7731_(_pos, _bs, 3);
                if (_bnbt != null) {
                  _be = world.m_7702_(_pos);
                  if (_be != null) {
                    try {
                      _be.m_142466_(_bnbt);
                    } catch (Exception _ex) {
                    }
                  }
                }
              }
              {
                // Resets animation to 0.
                int _value = (0);
                BlockPos _pos = BlockPos.m_274561_(x, y, z);
                BlockState _bs = world.m_8055_(_pos);
                Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("animation");
                if (_property instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
                  world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
              }
            });
          }
          // Twelfth recipe: FUMOJUANZHOU with LV_3CHUANSONG, cost 150.
          if ((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
              ? ((Slot) _slots.get(2)).m_7993_()
              : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.FUMOJUANZHOU.get()
              && (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
                  ? ((Slot) _slots.get(1)).m_7993_()
                  : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.LV_3CHUANSONG.get()
              && (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna >= 150
              && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOMOLICHAOXIETAI.get()) {
            {
              // Example: 225 elegantmna leaves 75.
              double _setval = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna - 150;
              // _lambda$execute$22 stores the value.
              entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .ifPresent(capability -> _lambda$execute$22(_setval, entity, (ElegantSpellsModVariables.PlayerVariables) capability));
            }
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(0)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            // LV_3CHUANSONG in slot 1 gets the wear call, followed by m_38946_.
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(1)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(3)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            // FUMOJUANZHOU goes to m_6201_; every FUMOJUANZHOU branch handles slot 2 this way.
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ((Slot) _slots.get(2)).m_6201_(1);
              _player.f_36096_.m_38946_();
            }
            if (entity instanceof Player _player)
              _player.m_6915_();
            // Sends the immediate particles only when world is a ServerLevel.
            if (world instanceof ServerLevel _level)
              _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get()), x, y, z, 5, 1, 1, 1, 0.05);
            {
              if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                  _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                      ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.BLOCKS, 1, 0.7f);
                } else {
                  _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")),
                      SoundSource.BLOCKS, 1, 0.7f, false);
                }
              }
            }
            {
              // Swap to the working table. Holding the saved data in _bnbt across the write lets
              // it reach the new block entity afterwards.
              final BlockPos _pos = BlockPos.m_274561_(x, y, z);
              BlockState _bs = ElegantSpellsModBlocks.GEOTIHUANCAOXIETAI.get().m_49966_();
              BlockState _bso = world.m_8055_(_pos);
              for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                if (property != null && _bs.m_61143_(property) != null)
                  try {
                    _bs = (BlockState) _bs.m_61124_(property, entry.getValue());
                  } catch (Exception e) {
                  }
              }
              BlockEntity _be = world.m_7702_(_pos);
              CompoundTag _bnbt = null;
              if (_be != null) {
                _bnbt = _be.m_187480_();
                _be.m_7651_();
              }
              world.m_7731_(_pos, _bs, 3);
              if (_bnbt != null) {
                _be = world.m_7702_(_pos);
                if (_be != null) {
                  try {
                    _be.m_142466_(_bnbt);
                  } catch (Exception _ex) {
                  }
                }
              }
            }
            {
              // Attempts animation 1 with the same flag 3 used for the swap itself.
              int _value = (1);
              BlockPos _pos = BlockPos.m_274561_(x, y, z);
              BlockState _bs = world.m_8055_(_pos);
              Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("animation");
              if (_property instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
                world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
            }
            // Queues the finish.
            ElegantSpellsMod.queueServerWork(330, () -> {
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUAWENLIZI.get()), x, y, z, 20, 1, 1, 1, 0.05);
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.SHANSHUOFUWEN_1.get()), x, y, z, 20, 1, 1, 1, 0.05);
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.SHANSHUOFUWEN_2.get()), x, y, z, 20, 1, 1, 1, 0.05);
              {
                if (world instanceof Level _level) {
                  if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.book.page_turn")), SoundSource.BLOCKS, 1, 0.9f);
                  } else {
                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.book.page_turn")),
                        SoundSource.BLOCKS, 1, 0.9f, false);
                  }
                }
              }
              if (world instanceof ServerLevel _level) {
                // ITEAMCHUANSONG is the drop for this recipe.
                ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ElegantSpellsModItems.ITEAMCHUANSONG.get()));
                entityToSpawn.m_32010_(10);
                _level.m_7967_(entityToSpawn);
              }
              // Swaps back only while the working table is present; the drop above does not depend
              // on this.
              if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOTIHUANCAOXIETAI.get()) {
                final BlockPos _pos = BlockPos.m_274561_(x, y, z);
                BlockState _bs = ElegantSpellsModBlocks.GEOMOLICHAOXIETAI.get().m_49966_();
                BlockState _bso = world.m_8055_(_pos);
                for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                  Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                  if (property != null && _bs.m_61143_(property) != null)
                    try {
                      _bs = (BlockState) _bs.m_61124_(property, entry.getValue());
                    } catch (Exception e) {
                    }
                }
                BlockEntity _be = world.m_7702_(_pos);
                CompoundTag _bnbt = null;
                if (_be != null) {
                  _bnbt = _be.m_187480_();
                  _be.m_7651_();
                }
                world.m_7731_(_pos, _bs, 3);
                if (_bnbt != null) {
                  _be = world.m_7702_(_pos);
                  if (_be != null) {
                    try {
                      _be.m_142466_(_bnbt);
                    } catch (Exception _ex) {
                    }
                  }
                }
              }
              {
                // Resets animation to 0 on the current block.
                int _value = (0);
                BlockPos _pos = BlockPos.m_274561_(x, y, z);
                BlockState _bs = world.m_8055_(_pos);
                Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("animation");
                if (_property instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
                  world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
              }
            });
          }
          // Thirteenth recipe: FUMOJUANZHOU with LV_3YINIANTOUSHI, cost 150.
          if ((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
              ? ((Slot) _slots.get(2)).m_7993_()
              : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.FUMOJUANZHOU.get()
              && (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
                  ? ((Slot) _slots.get(1)).m_7993_()
                  : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.LV_3YINIANTOUSHI.get()
              && (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna >= 150
              && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOMOLICHAOXIETAI.get()) {
            {
              // Example: exactly 150 elegantmna leaves 0.
              double _setval = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna - 150;
              // _lambda$execute$24 performs the write.
              entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .ifPresent(capability -> _lambda$execute$24(_setval, entity, (ElegantSpellsModVariables.PlayerVariables) capability));
            }
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(0)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            // LV_3YINIANTOUSHI is worn like the tools in slots 0 and 3.
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(1)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(3)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            // Slot 2 goes to m_6201_ with 1.
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ((Slot) _slots.get(2)).m_6201_(1);
              _player.f_36096_.m_38946_();
            }
            if (entity instanceof Player _player)
              _player.m_6915_();
            // Sends the burst only for a ServerLevel.
            if (world instanceof ServerLevel _level)
              _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get()), x, y, z, 5, 1, 1, 1, 0.05);
            {
              if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                  _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                      ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.BLOCKS, 1, 0.7f);
                } else {
                  _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")),
                      SoundSource.BLOCKS, 1, 0.7f, false);
                }
              }
            }
            {
              // Performs the same property-copying swap. A property that exists on both blocks
              // with an incompatible value keeps the working table's default.
              final BlockPos _pos = BlockPos.m_274561_(x, y, z);
              BlockState _bs = ElegantSpellsModBlocks.GEOTIHUANCAOXIETAI.get().m_49966_();
              BlockState _bso = world.m_8055_(_pos);
              for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                if (property != null && _bs.m_61143_(property) != null)
                  try {
                    _bs = (BlockState) _bs.m_61124_(property, entry.getValue());
                  } catch (Exception e) {
                  }
              }
              BlockEntity _be = world.m_7702_(_pos);
              CompoundTag _bnbt = null;
              if (_be != null) {
                _bnbt = _be.m_187480_();
                _be.m_7651_();
              }
              world.m_7731_(_pos, _bs, 3);
              if (_bnbt != null) {
                _be = world.m_7702_(_pos);
                if (_be != null) {
                  try {
                    _be.m_142466_(_bnbt);
                  } catch (Exception _ex) {
                  }
                }
              }
            }
            {
              // Attempts animation 1 after the swap.
              int _value = (1);
              BlockPos _pos = BlockPos.m_274561_(x, y, z);
              BlockState _bs = world.m_8055_(_pos);
              Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("animation");
              if (_property instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
                world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
            }
            // Queues the finish with 330.
            ElegantSpellsMod.queueServerWork(330, () -> {
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUAWENLIZI.get()), x, y, z, 20, 1, 1, 1, 0.05);
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.SHANSHUOFUWEN_1.get()), x, y, z, 20, 1, 1, 1, 0.05);
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.SHANSHUOFUWEN_2.get()), x, y, z, 20, 1, 1, 1, 0.05);
              {
                if (world instanceof Level _level) {
                  if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.book.page_turn")), SoundSource.BLOCKS, 1, 0.9f);
                  } else {
                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.book.page_turn")),
                        SoundSource.BLOCKS, 1, 0.9f, false);
                  }
                }
              }
              if (world instanceof ServerLevel _level) {
                // TONGYONGYINIANCAOKONG is the drop for this recipe.
                ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ElegantSpellsModItems.TONGYONGYINIANCAOKONG.get()));
                entityToSpawn.m_32010_(10);
                _level.m_7967_(entityToSpawn);
              }
              // Swaps back only while the working table stands here.
              if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOTIHUANCAOXIETAI.get()) {
                final BlockPos _pos = BlockPos.m_274561_(x, y, z);
                BlockState _bs = ElegantSpellsModBlocks.GEOMOLICHAOXIETAI.get().m_49966_();
                BlockState _bso = world.m_8055_(_pos);
                for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                  Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                  if (property != null && _bs.m_61143_(property) != null)
                    try {
                      _bs = (BlockState) _bs.m_61124_(property, entry.getValue());
                    } catch (Exception e) {
                    }
                }
                BlockEntity _be = world.m_7702_(_pos);
                CompoundTag _bnbt = null;
                if (_be != null) {
                  _bnbt = _be.m_187480_();
                  _be.m_7651_();
                }
                world.m_7731_(_pos, _bs, 3);
                if (_bnbt != null) {
                  _be = world.m_7702_(_pos);
                  if (_be != null) {
                    try {
                      _be.m_142466_(_bnbt);
                    } catch (Exception _ex) {
                    }
                  }
                }
              }
              {
                // Resets animation to 0.
                int _value = (0);
                BlockPos _pos = BlockPos.m_274561_(x, y, z);
                BlockState _bs = world.m_8055_(_pos);
                Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("animation");
                if (_property instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
                  world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
              }
            });
          }
          // Fourteenth recipe: FUMOJUANZHOU with LV_3FEIXINGSHU, cost 150.
          if ((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
              ? ((Slot) _slots.get(2)).m_7993_()
              : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.FUMOJUANZHOU.get()
              && (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
                  ? ((Slot) _slots.get(1)).m_7993_()
                  : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.LV_3FEIXINGSHU.get()
              && (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna >= 150
              && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOMOLICHAOXIETAI.get()) {
            {
              // Example: 160 elegantmna leaves 10.
              double _setval = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna - 150;
              // _lambda$execute$26 stores the value.
              entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .ifPresent(capability -> _lambda$execute$26(_setval, entity, (ElegantSpellsModVariables.PlayerVariables) capability));
            }
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(0)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            // LV_3FEIXINGSHU in slot 1 goes through the wear call with a fresh RandomSource.
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(1)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(3)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            // Slot 2 goes to m_6201_ with 1, then m_38946_ runs.
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ((Slot) _slots.get(2)).m_6201_(1);
              _player.f_36096_.m_38946_();
            }
            if (entity instanceof Player _player)
              _player.m_6915_();
            // Immediate burst, server side only.
            if (world instanceof ServerLevel _level)
              _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get()), x, y, z, 5, 1, 1, 1, 0.05);
            {
              if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                  _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                      ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.BLOCKS, 1, 0.7f);
                } else {
                  _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")),
                      SoundSource.BLOCKS, 1, 0.7f, false);
                }
              }
            }
            {
              // Same swap. The working table receives the idle table's same-named properties and
              // block entity data.
              final BlockPos _pos = BlockPos.m_274561_(x, y, z);
              BlockState _bs = ElegantSpellsModBlocks.GEOTIHUANCAOXIETAI.get().m_49966_();
              BlockState _bso = world.m_8055_(_pos);
              for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                if (property != null && _bs.m_61143_(property) != null)
                  try {
                    _bs = (BlockState) _bs.m_61124_(property, entry.getValue());
                  } catch (Exception e) {
                  }
              }
              BlockEntity _be = world.m_7702_(_pos);
              CompoundTag _bnbt = null;
              if (_be != null) {
                _bnbt = _be.m_187480_();
                _be.m_7651_();
              }
              world.m_7731_(_pos, _bs, 3);
              if (_bnbt != null) {
                _be = world.m_7702_(_pos);
                if (_be != null) {
                  try {
                    _be.m_142466_(_bnbt);
                  } catch (Exception _ex) {
                  }
                }
              }
            }
            {
              // Attempts animation 1.
              int _value = (1);
              BlockPos _pos = BlockPos.m_274561_(x, y, z);
              BlockState _bs = world.m_8055_(_pos);
              Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("animation");
              if (_property instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
                world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
            }
            // Queues the finish, which captures no reference to the player.
            ElegantSpellsMod.queueServerWork(330, () -> {
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUAWENLIZI.get()), x, y, z, 20, 1, 1, 1, 0.05);
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.SHANSHUOFUWEN_1.get()), x, y, z, 20, 1, 1, 1, 0.05);
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.SHANSHUOFUWEN_2.get()), x, y, z, 20, 1, 1, 1, 0.05);
              {
                if (world instanceof Level _level) {
                  if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.book.page_turn")), SoundSource.BLOCKS, 1, 0.9f);
                  } else {
                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.book.page_turn")),
                        SoundSource.BLOCKS, 1, 0.9f, false);
                  }
                }
              }
              if (world instanceof ServerLevel _level) {
                // JUANZHOUFEIXINGSHU is the drop for this recipe.
                ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ElegantSpellsModItems.JUANZHOUFEIXINGSHU.get()));
                entityToSpawn.m_32010_(10);
                _level.m_7967_(entityToSpawn);
              }
              // Swaps back only while the working table remains.
              if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOTIHUANCAOXIETAI.get()) {
                final BlockPos _pos = BlockPos.m_274561_(x, y, z);
                BlockState _bs = ElegantSpellsModBlocks.GEOMOLICHAOXIETAI.get().m_49966_();
                BlockState _bso = world.m_8055_(_pos);
                for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                  Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                  if (property != null && _bs.m_61143_(property) != null)
                    try {
                      _bs = (BlockState) _bs.m_61124_(property, entry.getValue());
                    } catch (Exception e) {
                    }
                }
                BlockEntity _be = world.m_7702_(_pos);
                CompoundTag _bnbt = null;
                if (_be != null) {
                  _bnbt = _be.m_187480_();
                  _be.m_7651_();
                }
                world.m_7731_(_pos, _bs, 3);
                if (_bnbt != null) {
                  _be = world.m_7702_(_pos);
                  if (_be != null) {
                    try {
                      _be.m_142466_(_bnbt);
                    } catch (Exception _ex) {
                    }
                  }
                }
              }
              {
                // Resets animation to 0 even when no swap back took place.
                int _value = (0);
                BlockPos _pos = BlockPos.m_274561_(x, y, z);
                BlockState _bs = world.m_8055_(_pos);
                Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("animation");
                if (_property instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
                  world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
              }
            });
          }
          // Fifteenth recipe: FUMOJUANZHOU with LV_3HONGLEISHU, cost 150.
          if ((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
              ? ((Slot) _slots.get(2)).m_7993_()
              : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.FUMOJUANZHOU.get()
              && (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
                  ? ((Slot) _slots.get(1)).m_7993_()
                  : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.LV_3HONGLEISHU.get()
              && (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna >= 150
              && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOMOLICHAOXIETAI.get()) {
            {
              // Example: 300 elegantmna leaves 150, enough to pass this gate once more after the
              // swap back.
              double _setval = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna - 150;
              // _lambda$execute$28 performs the write.
              entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .ifPresent(capability -> _lambda$execute$28(_setval, entity, (ElegantSpellsModVariables.PlayerVariables) capability));
            }
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(0)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            // LV_3HONGLEISHU in slot 1 is worn.
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(1)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(3)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            // Slot 2 goes to m_6201_ with 1.
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ((Slot) _slots.get(2)).m_6201_(1);
              _player.f_36096_.m_38946_();
            }
            if (entity instanceof Player _player)
              _player.m_6915_();
            // Sends the burst only for a ServerLevel.
            if (world instanceof ServerLevel _level)
              _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get()), x, y, z, 5, 1, 1, 1, 0.05);
            {
              if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                  _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                      ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.BLOCKS, 1, 0.7f);
                } else {
                  _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")),
                      SoundSource.BLOCKS, 1, 0.7f, false);
                }
              }
            }
            {
              // Same swap to GEOTIHUANCAOXIETAI.
              final BlockPos _pos = BlockPos.m_274561_(x, y, z);
              BlockState _bs = ElegantSpellsModBlocks.GEOTIHUANCAOXIETAI.get().m_49966_();
              BlockState _bso = world.m_8055_(_pos);
              for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                if (property != null && _bs.m_61143_(property) != null)
                  try {
                    _bs = (BlockState) _bs.m_61124_(property, entry.getValue());
                  } catch (Exception e) {
                  }
              }
              BlockEntity _be = world.m_7702_(_pos);
              CompoundTag _bnbt = null;
              if (_be != null) {
                _bnbt = _be.m_187480_();
                _be.m_7651_();
              }
              world.m_7731_(_pos, _bs, 3);
              if (_bnbt != null) {
                _be = world.m_7702_(_pos);
                if (_be != null) {
                  try {
                    _be.m_142466_(_bnbt);
                  } catch (Exception _ex) {
                  }
                }
              }
            }
            {
              // Attempts animation 1; the allowed-values test comes before the write, so no
              // exception is expected from this step.
              int _value = (1);
              BlockPos _pos = BlockPos.m_274561_(x, y, z);
              BlockState _bs = world.m_8055_(_pos);
              Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("animation");
              if (_property instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
                world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
            }
            // Queues the finish.
            ElegantSpellsMod.queueServerWork(330, () -> {
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUAWENLIZI.get()), x, y, z, 20, 1, 1, 1, 0.05);
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.SHANSHUOFUWEN_1.get()), x, y, z, 20, 1, 1, 1, 0.05);
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.SHANSHUOFUWEN_2.get()), x, y, z, 20, 1, 1, 1, 0.05);
              {
                if (world instanceof Level _level) {
                  if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.book.page_turn")), SoundSource.BLOCKS, 1, 0.9f);
                  } else {
                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.book.page_turn")),
                        SoundSource.BLOCKS, 1, 0.9f, false);
                  }
                }
              }
              if (world instanceof ServerLevel _level) {
                // JUANZHOUHONGLEI is the drop for this recipe.
                ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ElegantSpellsModItems.JUANZHOUHONGLEI.get()));
                entityToSpawn.m_32010_(10);
                _level.m_7967_(entityToSpawn);
              }
              // Swaps back only while the working table is present.
              if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOTIHUANCAOXIETAI.get()) {
                final BlockPos _pos = BlockPos.m_274561_(x, y, z);
                BlockState _bs = ElegantSpellsModBlocks.GEOMOLICHAOXIETAI.get().m_49966_();
                BlockState _bso = world.m_8055_(_pos);
                for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                  Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                  if (property != null && _bs.m_61143_(property) != null)
                    try {
                      _bs = (BlockState) _bs.m_61124_(property, entry.getValue());
                    } catch (Exception e) {
                    }
                }
                BlockEntity _be = world.m_7702_(_pos);
                CompoundTag _bnbt = null;
                if (_be != null) {
                  _bnbt = _be.m_187480_();
                  _be.m_7651_();
                }
                world.m_7731_(_pos, _bs, 3);
                if (_bnbt != null) {
                  _be = world.m_7702_(_pos);
                  if (_be != null) {
                    try {
                      _be.m_142466_(_bnbt);
                    } catch (Exception _ex) {
                    }
                  }
                }
              }
              {
                // Resets animation to 0.
                int _value = (0);
                BlockPos _pos = BlockPos.m_274561_(x, y, z);
                BlockState _bs = world.m_8055_(_pos);
                Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("animation");
                if (_property instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
                  world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
              }
            });
          }
          // Sixteenth recipe: FUMOJUANZHOU with LV_3YONGCHAOZHISHU, cost 150.
          if ((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
              ? ((Slot) _slots.get(2)).m_7993_()
              : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.FUMOJUANZHOU.get()
              && (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
                  ? ((Slot) _slots.get(1)).m_7993_()
                  : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.LV_3YONGCHAOZHISHU.get()
              && (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna >= 150
              && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOMOLICHAOXIETAI.get()) {
            {
              // Example: 151 elegantmna leaves 1.
              double _setval = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna - 150;
              // _lambda$execute$30 stores the value.
              entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .ifPresent(capability -> _lambda$execute$30(_setval, entity, (ElegantSpellsModVariables.PlayerVariables) capability));
            }
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(0)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            // LV_3YONGCHAOZHISHU in slot 1 is worn.
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(1)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(3)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            // Slot 2 goes to m_6201_ with 1.
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ((Slot) _slots.get(2)).m_6201_(1);
              _player.f_36096_.m_38946_();
            }
            if (entity instanceof Player _player)
              _player.m_6915_();
            // Sends the immediate burst only on a ServerLevel.
            if (world instanceof ServerLevel _level)
              _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get()), x, y, z, 5, 1, 1, 1, 0.05);
            {
              if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                  _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                      ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.BLOCKS, 1, 0.7f);
                } else {
                  _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")),
                      SoundSource.BLOCKS, 1, 0.7f, false);
                }
              }
            }
            {
              // Performs the same swap.
              final BlockPos _pos = BlockPos.m_274561_(x, y, z);
              BlockState _bs = ElegantSpellsModBlocks.GEOTIHUANCAOXIETAI.get().m_49966_();
              BlockState _bso = world.m_8055_(_pos);
              for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                if (property != null && _bs.m_61143_(property) != null)
                  try {
                    _bs = (BlockState) _bs.m_61124_(property, entry.getValue());
                  } catch (Exception e) {
                  }
              }
              BlockEntity _be = world.m_7702_(_pos);
              CompoundTag _bnbt = null;
              if (_be != null) {
                _bnbt = _be.m_187480_();
                _be.m_7651_();
              }
              world.m_7731_(_pos, _bs, 3);
              if (_bnbt != null) {
                _be = world.m_7702_(_pos);
                if (_be != null) {
                  try {
                    _be.m_142466_(_bnbt);
                  } catch (Exception _ex) {
                  }
                }
              }
            }
            {
              // Attempts animation 1.
              int _value = (1);
              BlockPos _pos = BlockPos.m_274561_(x, y, z);
              BlockState _bs = world.m_8055_(_pos);
              Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("animation");
              if (_property instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
                world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
            }
            // Queues the finish.
            ElegantSpellsMod.queueServerWork(330, () -> {
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUAWENLIZI.get()), x, y, z, 20, 1, 1, 1, 0.05);
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.SHANSHUOFUWEN_1.get()), x, y, z, 20, 1, 1, 1, 0.05);
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.SHANSHUOFUWEN_2.get()), x, y, z, 20, 1, 1, 1, 0.05);
              {
                if (world instanceof Level _level) {
                  if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.book.page_turn")), SoundSource.BLOCKS, 1, 0.9f);
                  } else {
                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.book.page_turn")),
                        SoundSource.BLOCKS, 1, 0.9f, false);
                  }
                }
              }
              if (world instanceof ServerLevel _level) {
                // BOOKYONGCHAO is the drop for this recipe.
                ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ElegantSpellsModItems.BOOKYONGCHAO.get()));
                entityToSpawn.m_32010_(10);
                _level.m_7967_(entityToSpawn);
              }
              // Swaps back only while the working table is present.
              if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOTIHUANCAOXIETAI.get()) {
                final BlockPos _pos = BlockPos.m_274561_(x, y, z);
                BlockState _bs = ElegantSpellsModBlocks.GEOMOLICHAOXIETAI.get().m_49966_();
                BlockState _bso = world.m_8055_(_pos);
                for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                  Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                  if (property != null && _bs.m_61143_(property) != null)
                    try {
                      _bs = (BlockState) _bs.m_61124_(property, entry.getValue());
                    } catch (Exception e) {
                    }
                }
                BlockEntity _be = world.m_7702_(_pos);
                CompoundTag _bnbt = null;
                if (_be != null) {
                  _bnbt = _be.m_187480_();
                  _be.m_7651_();
                }
                world.m_7731_(_pos, _bs, 3);
                if (_bnbt != null) {
                  _be = world.m_7702_(_pos);
                  if (_be != null) {
                    try {
                      _be.m_142466_(_bnbt);
                    } catch (Exception _ex) {
                    }
                  }
                }
              }
              {
                // Resets animation to 0.
                int _value = (0);
                BlockPos _pos = BlockPos.m_274561_(x, y, z);
                BlockState _bs = world.m_8055_(_pos);
                Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("animation");
                if (_property instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
                  world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
              }
            });
          }
          // Seventeenth and last recipe: FUMOJUANZHOU with LV_3XINGBAOSHU, cost 150. If no branch
          // matched, the call ends after this test with no text and no change, since the message
          // path needs knowledge below 100.
          if ((entity instanceof Player _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
              ? ((Slot) _slots.get(2)).m_7993_()
              : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.FUMOJUANZHOU.get()
              && (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots
                  ? ((Slot) _slots.get(1)).m_7993_()
                  : ItemStack.f_41583_).m_41720_() == ElegantSpellsModItems.LV_3XINGBAOSHU.get()
              && (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna >= 150
              && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOMOLICHAOXIETAI.get()) {
            {
              // Example: 400 elegantmna leaves 250.
              double _setval = (entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .orElse(new ElegantSpellsModVariables.PlayerVariables())).elegantmna - 150;
              // _lambda$execute$32 stores the value.
              entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                  .ifPresent(capability -> _lambda$execute$32(_setval, entity, (ElegantSpellsModVariables.PlayerVariables) capability));
            }
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(0)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            // LV_3XINGBAOSHU in slot 1 is worn like the tools.
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(1)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ItemStack stack = ((Slot) _slots.get(3)).m_7993_();
              if (stack != null) {
                if (stack.m_220157_(1, RandomSource.m_216327_(), null)) {
                  stack.m_41774_(1);
                  stack.m_41721_(0);
                }
                _player.f_36096_.m_38946_();
              }
            }
            // Slot 2 goes to m_6201_ with 1.
            if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
              ((Slot) _slots.get(2)).m_6201_(1);
              _player.f_36096_.m_38946_();
            }
            if (entity instanceof Player _player)
              _player.m_6915_();
            // Sends the immediate burst only on a ServerLevel.
            if (world instanceof ServerLevel _level)
              _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.FUZHULIZI_2BIG.get()), x, y, z, 5, 1, 1, 1, 0.05);
            {
              if (world instanceof Level _level) {
                if (!_level.m_5776_()) {
                  _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                      ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.BLOCKS, 1, 0.7f);
                } else {
                  _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")),
                      SoundSource.BLOCKS, 1, 0.7f, false);
                }
              }
            }
            {
              // Performs the same swap to the working table.
              final BlockPos _pos = BlockPos.m_274561_(x, y, z);
              BlockState _bs = ElegantSpellsModBlocks.GEOTIHUANCAOXIETAI.get().m_49966_();
              BlockState _bso = world.m_8055_(_pos);
              for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                if (property != null && _bs.m_61143_(property) != null)
                  try {
                    _bs = (BlockState) _bs.m_61124_(property, entry.getValue());
                  } catch (Exception e) {
                  }
              }
              BlockEntity _be = world.m_7702_(_pos);
              CompoundTag _bnbt = null;
              if (_be != null) {
                _bnbt = _be.m_187480_();
                _be.m_7651_();
              }
              world.m_7731_(_pos, _bs, 3);
              if (_bnbt != null) {
                _be = world.m_7702_(_pos);
                if (_be != null) {
                  try {
                    _be.m_142466_(_bnbt);
                  } catch (Exception _ex) {
                  }
                }
              }
            }
            {
              // Attempts animation 1.
              int _value = (1);
              BlockPos _pos = BlockPos.m_274561_(x, y, z);
              BlockState _bs = world.m_8055_(_pos);
              Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("animation");
              if (_property instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
                world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
            }
            // Queues the finish with 330.
            ElegantSpellsMod.queueServerWork(330, () -> {
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.HUAWENLIZI.get()), x, y, z, 20, 1, 1, 1, 0.05);
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.SHANSHUOFUWEN_1.get()), x, y, z, 20, 1, 1, 1, 0.05);
              if (world instanceof ServerLevel _level)
                _level.m_8767_((SimpleParticleType) (ElegantSpellsModParticleTypes.SHANSHUOFUWEN_2.get()), x, y, z, 20, 1, 1, 1, 0.05);
              {
                if (world instanceof Level _level) {
                  if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                        ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.book.page_turn")), SoundSource.BLOCKS, 1, 0.9f);
                  } else {
                    _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.book.page_turn")),
                        SoundSource.BLOCKS, 1, 0.9f, false);
                  }
                }
              }
              if (world instanceof ServerLevel _level) {
                // BOOKTIANXINGSHU is the drop for this recipe.
                ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ElegantSpellsModItems.BOOKTIANXINGSHU.get()));
                entityToSpawn.m_32010_(10);
                _level.m_7967_(entityToSpawn);
              }
              // Swaps back only while the working table is still present.
              if (world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == ElegantSpellsModBlocks.GEOTIHUANCAOXIETAI.get()) {
                final BlockPos _pos = BlockPos.m_274561_(x, y, z);
                BlockState _bs = ElegantSpellsModBlocks.GEOMOLICHAOXIETAI.get().m_49966_();
                BlockState _bso = world.m_8055_(_pos);
                for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
                  Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
                  if (property != null && _bs.m_61143_(property) != null)
                    try {
                      _bs = (BlockState) _bs.m_61124_(property, entry.getValue());
                    } catch (Exception e) {
                    }
                }
                BlockEntity _be = world.m_7702_(_pos);
                CompoundTag _bnbt = null;
                if (_be != null) {
                  _bnbt = _be.m_187480_();
                  _be.m_7651_();
                }
                world.m_7731_(_pos, _bs, 3);
                if (_bnbt != null) {
                  _be = world.m_7702_(_pos);
                  if (_be != null) {
                    try {
                      _be.m_142466_(_bnbt);
                    } catch (Exception _ex) {
                    }
                  }
                }
              }
              {
                // Resets animation to 0, as every branch's task does last.
                int _value = (0);
                BlockPos _pos = BlockPos.m_274561_(x, y, z);
                BlockState _bs = world.m_8055_(_pos);
                Property<?> _property = _bs.m_60734_().m_49965_().m_61081_("animation");
                if (_property instanceof IntegerProperty _integerProp && _integerProp.m_6908_().contains(_value))
                  world.m_7731_(_pos, _bs.m_61124_(_integerProp, _value), 3);
              }
            });
          }
        } else if ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
            .orElse(new ElegantSpellsModVariables.PlayerVariables())).knowledge <= 100) {
          // Reached with knowledge from 20 up to below 100 and the slot 0 and slot 3 items in
          // place, since 100 or more took the recipe path, so the <= 100 test holds for every
          // value that gets here. m_6915_ runs on the player before a text is chosen.
          if (entity instanceof Player _player)
            _player.m_6915_();
          // Draws with Mth.m_216271_ and the bounds 1 and 3 from a new RandomSource each time, so
          // the choice does not depend on any earlier call.
          rand = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
          // Each of the values 1, 2 and 3 selects one fixed text. There is no final else, so any
          // other value would send nothing.
          if (rand == 1) {
            {
              // The text is sent only when m_5776_ on the player's level is false, with true as
              // the second argument to m_5661_; Component.m_237113_ builds it from a fixed string.
              if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("\u521b\u9020\u77e5\u8bc6\u2026\u2026\u662f\u9700\u8981\u4f60\u76f8\u5f53\u7684\u5b66\u8bc6\u5462\uff01"), (true));
            }
          } else if (rand == 2) {
            {
              // Second text of the path below 100, sent under the same rule.
              if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("\u54e6\u543c\u543c\u2026\u2026\u8fd8\u662f\u5f97\u7ee7\u7eed\u5b66\u4e60\u5462\uff01"), (true));
            }
          } else if (rand == 3) {
            {
              // Third text; the three arms differ only in the string.
              if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                _player.m_5661_(Component.m_237113_("\u5c31\u7b97\u662f\u9b54\u6cd5\u9a71\u52a8\uff0c\u63cf\u7ed8\u8fd9\u4e2a\u6cd5\u672f\u4f9d\u65e7\u5bf9\u4f60\u6765\u8bf4\u5341\u5206\u6666\u6da9\u2026\u2026"), (true));
            }
          }
        }
      }
    } else if ((entity.getCapability(ElegantSpellsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
        .orElse(new ElegantSpellsModVariables.PlayerVariables())).knowledge <= 20) {
      // Reached when knowledge is below 20, whatever the slots hold, because this branch pairs
      // with the outer knowledge test and not with the slot test. Example: knowledge 5 with an
      // empty menu still gets a text.
      if (entity instanceof Player _player)
        _player.m_6915_();
      // A fresh draw between 1 and 3 chooses among this path's own three texts, which are not the
      // three used on the path from 20 to 100.
      rand = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
      // A draw of 1, 2 or 3 picks the first, second or third text.
      if (rand == 1) {
        {
          // As on the other path, the text goes out only when m_5776_ is false for the player's
          // level.
          if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
            _player.m_5661_(Component.m_237113_("\u4f60\u7684\u5b66\u8bc6\u53ef\u80fd\u6709\u4e9b\u62d9\u52a3\u2026\u2026"), (true));
        }
      } else if (rand == 2) {
        {
          // Second text for knowledge below 20.
          if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
            _player.m_5661_(Component.m_237113_("\u9a71\u52a8\u8fd9\u4e2a\u4e1c\u897f\u9700\u8981\u7684\u5b66\u8bc6\u770b\u6765\u5e76\u4e0d\u5c11\u2026\u2026"), (true));
        }
      } else if (rand == 3) {
        {
          // Third text for knowledge below 20.
          if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
            _player.m_5661_(Component.m_237113_("\u55ef\u2026\u2026\u5199\u4e00\u4e2a\u9b54\u6cd5\u9700\u8981\u7684\u5b66\u8bc6\u8fd8\u662f\u633a\u591a\u7684"), (true));
        }
      }
    }
  }


	/**
	 * Used by the LV_3XINGBAOSHU recipe, which charges 150: with 400 elegantmna, the value passed
	 * in is 250. The subtraction was already done in execute.
	 */
	private static void _lambda$execute$32(double value, Entity entity, ElegantSpellsModVariables.PlayerVariables _vars) {
		// The field is overwritten, not decremented; the value already includes the cost.
		_vars.elegantmna = value;
		// The sync runs after the assignment, so it sees the new balance.
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Used by the LV_3YONGCHAOZHISHU recipe at cost 150: 151 elegantmna arrives here as 1.
	 */
	private static void _lambda$execute$30(double value, Entity entity, ElegantSpellsModVariables.PlayerVariables _vars) {
		_vars.elegantmna = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Used by the LV_3HONGLEISHU recipe at cost 150: 300 elegantmna arrives here as 150.
	 */
	private static void _lambda$execute$28(double value, Entity entity, ElegantSpellsModVariables.PlayerVariables _vars) {
		_vars.elegantmna = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Used by the LV_3FEIXINGSHU recipe at cost 150: 160 elegantmna arrives here as 10.
	 */
	private static void _lambda$execute$26(double value, Entity entity, ElegantSpellsModVariables.PlayerVariables _vars) {
		_vars.elegantmna = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Used by the LV_3YINIANTOUSHI recipe at cost 150: exactly 150 arrives here as 0.
	 */
	private static void _lambda$execute$24(double value, Entity entity, ElegantSpellsModVariables.PlayerVariables _vars) {
		_vars.elegantmna = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Used by the LV_3CHUANSONG recipe at cost 150: 225 elegantmna arrives here as 75.
	 */
	private static void _lambda$execute$22(double value, Entity entity, ElegantSpellsModVariables.PlayerVariables _vars) {
		_vars.elegantmna = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Used by the LV_2QIBAOSHU recipe at cost 150: 500 elegantmna arrives here as 350.
	 */
	private static void _lambda$execute$20(double value, Entity entity, ElegantSpellsModVariables.PlayerVariables _vars) {
		_vars.elegantmna = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Used by the LV_2FEILEIYUANDIAN recipe at cost 150: 170 elegantmna arrives here as 20.
	 */
	private static void _lambda$execute$18(double value, Entity entity, ElegantSpellsModVariables.PlayerVariables _vars) {
		_vars.elegantmna = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Used by the LV_2MOFEIDAN recipe at cost 150: 190 elegantmna arrives here as 40.
	 */
	private static void _lambda$execute$16(double value, Entity entity, ElegantSpellsModVariables.PlayerVariables _vars) {
		_vars.elegantmna = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Used by the LV_2DAHUODANYUANDIAN recipe at cost 150: 210 elegantmna arrives here as 60.
	 */
	private static void _lambda$execute$14(double value, Entity entity, ElegantSpellsModVariables.PlayerVariables _vars) {
		_vars.elegantmna = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Used by the LV_2SHUIDANYUANDIAN recipe, the first at cost 150: 200 elegantmna arrives here
	 * as 50.
	 */
	private static void _lambda$execute$12(double value, Entity entity, ElegantSpellsModVariables.PlayerVariables _vars) {
		_vars.elegantmna = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Used by the LV_1YONGDIESHU recipe at cost 100: 175 elegantmna arrives here as 75.
	 */
	private static void _lambda$execute$10(double value, Entity entity, ElegantSpellsModVariables.PlayerVariables _vars) {
		_vars.elegantmna = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Used by the LV_1TONGYONGMOFA recipe at cost 100: 101 elegantmna arrives here as 1.
	 */
	private static void _lambda$execute$8(double value, Entity entity, ElegantSpellsModVariables.PlayerVariables _vars) {
		_vars.elegantmna = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Used by the LV_1FEIHUOSHU recipe at cost 100: 250 elegantmna arrives here as 150.
	 */
	private static void _lambda$execute$6(double value, Entity entity, ElegantSpellsModVariables.PlayerVariables _vars) {
		_vars.elegantmna = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Used by the LV_1TONGYONGBO recipe at cost 100: exactly 100 arrives here as 0.
	 */
	private static void _lambda$execute$4(double value, Entity entity, ElegantSpellsModVariables.PlayerVariables _vars) {
		_vars.elegantmna = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Used by the LV_1FEISHUI recipe at cost 100: 180 elegantmna arrives here as 80.
	 */
	private static void _lambda$execute$2(double value, Entity entity, ElegantSpellsModVariables.PlayerVariables _vars) {
		_vars.elegantmna = value;
		_vars.syncPlayerVariables(entity);
	}

	/**
	 * Every one of these mana helpers has this same body, so a change made to one
	 * is not carried over to the others.
	 */
	private static void _lambda$execute$0(double value, Entity entity, ElegantSpellsModVariables.PlayerVariables _vars) {
		// Used by the first recipe, ITEAMMAGIC with KONGBAIJUANZHOU at cost 100: 140 elegantmna
		// arrives here as 40.
		_vars.elegantmna = value;
		// Called only from inside ifPresent, so _vars is always the entity's own capability
		// instance and never the fallback object built by orElse.
		_vars.syncPlayerVariables(entity);
	}
}
