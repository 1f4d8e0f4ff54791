// Stand-in of the host (the player at the keyboard): runs a script of player actions, one per line, in a fresh world.
package standin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Runs each script line, after cutting a # comment and skipping blanks, as one player action, with
 * client work on the client thread and server work on the server thread through Host, then
 * delivers queued messages and syncs the world. Refused lines are reported without failing the
 * run; any other throwable makes the exit code 1.
 */
final class Script {
	/** An action could not be done as written (unknown action, item, block...): reported on its line, the run goes on. */
	static final class Refused extends RuntimeException {
		Refused(String message) {
			super(message, null, false, false);
		}
	}

	private World world;
	private boolean failed;

	int run(List<String> lines) {
		try {
			world = new World();
		} catch (Throwable t) {
			Log.print("error", "world start failed: " + Launcher.describe(t));
			return 1;
		}
		state();
		for (int i = 0; i < lines.size(); i++) {
			String line = lines.get(i);
			int hash = line.indexOf('#');
			if (hash >= 0)
				line = line.substring(0, hash);
			line = line.trim();
			if (line.isEmpty())
				continue;
			Log.print("action", "line " + (i + 1) + ": " + line);
			try {
				perform(line);
				Host.flush();
				world.sync();
			} catch (Refused r) {
				Log.print("refused", "line " + (i + 1) + ": " + r.getMessage());
			} catch (Throwable t) {
				failed = true;
				Log.print("error", "line " + (i + 1) + ": " + Launcher.describe(t));
			}
		}
		try {
			world.close();
		} catch (Throwable t) {
			failed = true;
			Log.print("error", "world close failed: " + Launcher.describe(t));
		}
		return failed ? 1 : 0;
	}

	private void perform(String line) {
		String[] a = line.split("\\s+");
		String rest = line.substring(a[0].length()).trim();
		switch (a[0]) {
			// Inventory.add's leftover is dropped here, so what does not fit is lost, unlike
			// /give, which drops it as an item in the world.
			case "give" -> Host.onServer(() -> world.player.m_150109_().m_36054_(stack(a, 1)));
			case "hold" -> setHand(InteractionHand.MAIN_HAND, stack(a, 1));
			case "offhand" -> setHand(InteractionHand.OFF_HAND, stack(a, 1));
			case "wear" -> {
				ItemStack stack = stack(a, 1);
				Host.onServer(() -> world.player.m_8061_(LivingEntity.m_147233_(stack), stack));
			}
			case "use" -> use(null);
			case "release" -> {
				Host.onClient(() -> world.clientPlayer.m_21253_());
				Host.onServer(() -> world.player.m_21253_());
			}
			case "place" -> place(block(arg(a, 1)), pos(a, 2));
			case "click" -> use(pos(a, 1));
			case "break" -> breakBlock(pos(a, 1));
			case "key" -> key(arg(a, 1));
			case "slot" -> slot(integer(a, 1), "hand".equals(arg(a, 2)) ? fromHand(integer(a, 1)) : stack(a, 2));
			case "take" -> take(integer(a, 1), a.length > 2 ? a[2] : "hand");
			case "button" -> button(integer(a, 1));
			case "close" -> Host.onClient(() -> {
				if (Minecraft.m_91087_().f_91080_ == null)
					throw new Refused("no screen is open");
				Minecraft.m_91087_().keyPress(256);
				Minecraft.m_91087_().keyRelease(256);
			});
			case "chat" -> chat(rest);
			case "summon" -> summon(arg(a, 1), number(a, 2), number(a, 3), number(a, 4));
			case "effect" -> effect(arg(a, 1), integer(a, 2), a.length > 3 ? integer(a, 3) : 0);
			case "tp" -> {
				double x = number(a, 1), y = number(a, 2), z = number(a, 3);
				float yRot = a.length > 4 ? (float) number(a, 4) : world.player.m_146908_();
				float xRot = a.length > 5 ? (float) number(a, 5) : world.player.m_146909_();
				Host.onServer(() -> world.player.m_7678_(x, y, z, yRot, xRot));
			}
			case "tick" -> {
				int n = a.length > 1 ? integer(a, 1) : 1;
				for (int t = 0; t < n; t++)
					world.tick();
			}
			case "state" -> state();
			case "screen" -> Host.onClient(() -> {
				if (Minecraft.m_91087_().f_91080_ == null)
					throw new Refused("no screen is open");
				Minecraft.m_91087_().renderScreen();
			});
			case "hud" -> Host.onClient(() -> Minecraft.m_91087_().renderGui());
			case "render" -> {
				if (a.length == 1)
					Host.onClient(() -> Minecraft.m_91087_().renderLevel());
				else
					render(pos(a, 1));
			}
			case "tabs" -> tabs();
			case "jei" -> Jei.print();
			default -> throw new Refused("unknown action \"" + a[0] + "\"");
		}
	}

	// --- arguments

	private static String arg(String[] a, int i) {
		if (i >= a.length)
			throw new Refused("missing argument " + i + " of " + a[0]);
		return a[i];
	}

	private static int integer(String[] a, int i) {
		try {
			return Integer.parseInt(arg(a, i));
		} catch (NumberFormatException e) {
			throw new Refused("not a whole number: " + a[i]);
		}
	}

	private static double number(String[] a, int i) {
		try {
			return Double.parseDouble(arg(a, i));
		} catch (NumberFormatException e) {
			throw new Refused("not a number: " + a[i]);
		}
	}

	private static BlockPos pos(String[] a, int i) {
		return new BlockPos((int) Math.floor(number(a, i)), (int) Math.floor(number(a, i + 1)), (int) Math.floor(number(a, i + 2)));
	}

	/** An id as the player types it: with its namespace, or the mod's id, or minecraft's. */
	private static <V> V lookup(IForgeRegistry<V> registry, String what, String id) {
		List<ResourceLocation> tries = new ArrayList<>();
		if (id.contains(":")) {
			tries.add(new ResourceLocation(id));
		} else {
			tries.add(new ResourceLocation(Launcher.modId(), id));
			tries.add(new ResourceLocation("minecraft", id));
		}
		for (ResourceLocation key : tries) {
			if (registry.containsKey(key))
				return registry.getValue(key);
		}
		throw new Refused("unknown " + what + " \"" + id + "\"");
	}

	private static ItemStack stack(String[] a, int i) {
		Item item = lookup(ForgeRegistries.ITEMS, "item", arg(a, i));
		int count = a.length > i + 1 ? integer(a, i + 1) : 1;
		return new ItemStack(item, count);
	}

	private static Block block(String id) {
		return lookup(ForgeRegistries.BLOCKS, "block", id);
	}

	// --- actions

	private void setHand(InteractionHand hand, ItemStack stack) {
		Host.onServer(() -> world.player.m_21008_(hand, stack));
	}

	/** Right-click, as the game does it: on a block first (its use, then the held item's use on it), else the held item's use; main hand, then off hand. Client first, then server. */
	private void use(BlockPos target) {
		Host.onClient(() -> rightClick(world.clientPlayer, world.clientLevel, target));
		Host.onServer(() -> rightClick(world.player, world.level, target));
	}

	private static void rightClick(Player player, Level level, BlockPos target) {
		String side = level.m_5776_() ? "client" : "server";
		for (InteractionHand hand : InteractionHand.values()) {
			ItemStack stack = player.m_21120_(hand);
			// Block use is tried even while the player sneaks, and no
			// PlayerInteractEvent.RightClickBlock is posted, unlike the game with Forge, which
			// skips the block when a sneaking player holds an item and lets handlers cancel the
			// click.
			if (target != null) {
				BlockHitResult hit = new BlockHitResult(new Vec3(target.m_123341_() + 0.5, target.m_123342_() + 1.0, target.m_123343_() + 0.5), Direction.UP, target, false);
				InteractionResult result = level.m_8055_(target).m_60664_(level, player, hand, hit);
				if (result.m_19077_()) {
					Log.print("use", side + " block " + ForgeRegistries.BLOCKS.getKey(level.m_8055_(target).m_60734_()) + ": " + result);
					return;
				}
				if (!stack.m_41619_() && !player.m_36335_().m_41519_(stack.m_41720_())) {
					result = stack.m_41661_(new UseOnContext(player, hand, hit));
					if (result.m_19077_()) {
						Log.print("use", side + " " + describe(stack) + " on block: " + result);
						return;
					}
				}
			}
			if (stack.m_41619_())
				continue;
			if (player.m_36335_().m_41519_(stack.m_41720_())) {
				Log.print("use", side + " " + describe(stack) + ": on cooldown");
				continue;
			}
			// No PlayerInteractEvent.RightClickItem is posted before the item's use, unlike Forge.
			InteractionResultHolder<ItemStack> holder = stack.m_41682_(level, player, hand);
			ItemStack after = holder.m_19095_();
			if (after != stack)
				player.m_21008_(hand, after);
			if (holder.m_19089_().m_19077_()) {
				Log.print("use", side + " " + describe(stack) + ": " + holder.m_19089_());
				return;
			}
		}
	}

	private void place(Block block, BlockPos pos) {
		Host.onServer(() -> {
			ItemStack stack = new ItemStack(block);
			BlockHitResult hit = new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5), Direction.UP, pos.m_7495_(), false);
			if (stack.m_41720_() instanceof BlockItem item) {
				InteractionHand hand = InteractionHand.MAIN_HAND;
				ItemStack held = world.player.m_21120_(hand);
				world.player.m_21008_(hand, stack);
				InteractionResult result = item.m_40576_(new BlockPlaceContext(new UseOnContext(world.player, hand, hit)));
				world.player.m_21008_(hand, held);
				if (!result.m_19077_())
					throw new Refused("cannot place " + ForgeRegistries.BLOCKS.getKey(block) + " at " + pos.m_123344_() + ": " + result);
			} else {
				BlockState state = block.m_49966_();
				BlockState against = world.level.m_8055_(pos.m_7495_());
				world.level.m_7731_(pos, state, 3);
				// The event's cancellation is ignored, so the block stays even when a handler
				// cancels, unlike Forge's item placement, which restores the old block.
				MinecraftForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(world.level, pos, state, against, world.player));
			}
		});
	}

	private void breakBlock(BlockPos pos) {
		Host.onServer(() -> {
			BlockState state = world.level.m_8055_(pos);
			if (state.m_60795_())
				throw new Refused("nothing to break at " + pos.m_123344_());
			if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(world.level, pos, state, world.player))) {
				Log.print("block", "breaking " + ForgeRegistries.BLOCKS.getKey(state.m_60734_()) + " at " + pos.m_123344_() + " was canceled");
				return;
			}
			state.m_60734_().m_5707_(world.level, pos, state, world.player);
			// destroyBlock drops the loot without a tool and without the harvest check, so drops
			// can differ from a survival player's break.
			world.level.m_46961_(pos, true);
		});
	}

	private void key(String name) {
		Host.onClient(() -> {
			KeyMapping mapping = KeyMapping.byName(name);
			if (mapping == null)
				throw new Refused("unknown key \"" + name + "\"");
			Minecraft.m_91087_().keyPress(mapping.getKeyCode());
			Minecraft.m_91087_().keyRelease(mapping.getKeyCode());
		});
	}

	/** The slot of that index in the server player's open menu (run on the server). */
	private Slot openMenuSlot(int index) {
		AbstractContainerMenu menu = world.player.f_36096_;
		if (menu == world.player.f_36095_)
			throw new Refused("no menu is open");
		if (index < 0 || index >= menu.f_38839_.size())
			throw new Refused("the open menu has no slot " + index);
		return menu.m_38853_(index);
	}

	private void slot(int index, ItemStack stack) {
		Host.onServer(() -> {
			// Slot.set skips mayPlace, so an item the slot would refuse from a real click still
			// goes in.
			openMenuSlot(index).m_5852_(stack);
		});
		Host.onClient(() -> {
			AbstractContainerMenu menu = world.clientPlayer.f_36096_;
			if (menu != world.clientPlayer.f_36095_ && index < menu.f_38839_.size())
				menu.m_38853_(index).m_5852_(stack.m_41777_());
		});
	}

	/** Takes the main-hand stack, NBT and all, to put it into the open menu's slot (as a player drags it there). */
	private ItemStack fromHand(int index) {
		return Host.onServer(() -> {
			openMenuSlot(index);
			ItemStack held = world.player.m_21205_();
			if (held.m_41619_())
				throw new Refused("the main hand is empty");
			world.player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
			return held;
		});
	}

	/** Drags the stack of the open menu's slot into the main hand ("hand") or the off hand ("offhand"); what the hand held goes back into the inventory. */
	private void take(int index, String hand) {
		InteractionHand h = switch (hand) {
			case "hand" -> InteractionHand.MAIN_HAND;
			case "offhand" -> InteractionHand.OFF_HAND;
			default -> throw new Refused("take goes to \"hand\" or \"offhand\", not \"" + hand + "\"");
		};
		Host.onServer(() -> {
			Slot slot = openMenuSlot(index);
			if (!slot.m_6657_())
				throw new Refused("slot " + index + " of the open menu is empty");
			// The slot's onTake is not called, unlike a real pickup, so a result slot does not
			// consume its ingredients.
			ItemStack taken = slot.m_6201_(slot.m_7993_().m_41613_());
			slot.m_6654_();
			ItemStack old = world.player.m_21120_(h);
			world.player.m_21008_(h, taken);
			if (!old.m_41619_())
				world.player.m_150109_().m_150079_(old);
		});
	}

	private void button(int index) {
		Host.onClient(() -> {
			Screen screen = Minecraft.m_91087_().f_91080_;
			if (screen == null)
				throw new Refused("no screen is open");
			List<Button> buttons = new ArrayList<>();
			for (GuiEventListener child : screen.m_6702_())
				if (child instanceof Button b)
					buttons.add(b);
			if (index < 0 || index >= buttons.size())
				throw new Refused("the screen has " + buttons.size() + " buttons, no button " + index);
			buttons.get(index).m_5691_();
		});
	}

	private void chat(String text) {
		if (text.isEmpty())
			throw new Refused("nothing to say");
		Host.onServer(() -> {
			if (text.startsWith("/")) {
				CommandSourceStack source = new CommandSourceStack(world.player, new Vec3(world.player.m_20185_(), world.player.m_20186_(), world.player.m_20189_()), world.level, 4);
				world.commands.m_230957_(source, text);
			} else {
				// Plain chat is only printed; no ServerChatEvent is posted, unlike Forge.
				Log.print("chat", "<" + world.player.m_7755_().getString() + "> " + text);
			}
		});
	}

	private void summon(String id, double x, double y, double z) {
		EntityType<?> type = lookup(ForgeRegistries.ENTITY_TYPES, "entity", id);
		Host.onServer(() -> {
			// No finalizeSpawn is called, unlike /summon for mobs, so spawn-time equipment or
			// variants are not set.
			Entity entity = type.m_20615_(world.level);
			if (entity == null)
				throw new Refused("entity " + id + " cannot be summoned");
			entity.m_7678_(x, y, z, 0.0F, 0.0F);
			world.level.m_7967_(entity);
		});
	}

	private void effect(String id, int seconds, int amplifier) {
		MobEffect effect = lookup(ForgeRegistries.MOB_EFFECTS, "effect", id);
		Host.onServer(() -> world.player.m_7292_(new MobEffectInstance(effect, seconds * 20, amplifier)));
	}

	private void render(BlockPos pos) {
		Host.onClient(() -> Minecraft.m_91087_().f_91060_.renderAt(pos));
	}

	private void tabs() {
		IForgeRegistry<CreativeModeTab> tabs = ForgeRegistries.registry(new ResourceLocation("minecraft", "creative_mode_tab"));
		for (ResourceLocation key : tabs.getKeys()) {
			CreativeModeTab tab = tabs.getValue(key);
			tab.m_269498_(new CreativeModeTab.ItemDisplayParameters(true));
			List<String> items = new ArrayList<>();
			for (ItemStack stack : tab.m_260957_())
				items.add(describe(stack));
			Log.print("tab", key + " \"" + tab.m_40786_().getString() + "\" icon " + describe(tab.m_40787_()) + ": " + items.size() + " items: " + String.join(", ", items));
		}
	}

	// --- state

	private void state() {
		Host.onServer(() -> printPlayer("server", world.player));
		Host.onClient(() -> printPlayer("client", world.clientPlayer));
	}

	private static String describe(ItemStack stack) {
		if (stack.m_41619_())
			return "empty";
		CompoundTag tag = stack.m_41783_();
		return ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + (stack.m_41613_() != 1 ? " x" + stack.m_41613_() : "") + (tag != null ? " " + tag : "");
	}

	private static void printPlayer(String side, Player p) {
		Log.print("state", String.format(java.util.Locale.ROOT, "%s player %s at %.2f %.2f %.2f rot %.1f %.1f, health %.1f/%.1f", side, p.m_7755_().getString(), p.m_20185_(), p.m_20186_(), p.m_20189_(),
				p.m_146908_(), p.m_146909_(), p.m_21223_(), p.m_21233_()));
		Collection<MobEffectInstance> effects = p.m_21220_();
		List<String> list = new ArrayList<>();
		for (MobEffectInstance e : effects)
			list.add(ForgeRegistries.MOB_EFFECTS.getKey(e.m_19544_()) + " " + (e.m_19564_() + 1) + " for " + e.m_19557_() + " ticks");
		Log.print("state", side + " effects: " + (list.isEmpty() ? "none" : String.join(", ", list)));
		Inventory inv = p.m_150109_();
		List<String> items = new ArrayList<>();
		java.util.Set<String> cooldowns = new java.util.LinkedHashSet<>();
		for (int i = 0; i < inv.m_6643_(); i++) {
			ItemStack stack = inv.m_8020_(i);
			if (stack.m_41619_())
				continue;
			items.add(i + (i == inv.f_35977_ ? "*" : "") + ": " + describe(stack));
			if (p.m_36335_().m_41519_(stack.m_41720_()))
				cooldowns.add(ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + " " + p.m_36335_().ticksLeft(stack.m_41720_()) + " ticks");
		}
		Log.print("state", side + " cooldowns: " + (cooldowns.isEmpty() ? "none" : String.join(", ", cooldowns)));
		Log.print("state", side + " inventory (slot: item, * = selected): " + (items.isEmpty() ? "empty" : String.join("; ", items)));
		CompoundTag caps = p.serializeCaps();
		Log.print("state", side + " capabilities: " + (caps == null || caps.m_128456_() ? "none" : caps.toString()));
	}
}
