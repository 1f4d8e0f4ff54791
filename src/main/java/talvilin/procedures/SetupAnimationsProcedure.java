/*
 * Plays keyframe player animations on the client with the playerAnimator library. At client setup,
 * each client player gets an empty ModifierLayer stored under talvilin:player_animation.
 * setAnimationClientside later reads that layer back and starts a named animation on it. The
 * nested message lets the server ask clients to play an animation on a given player.
 */
package talvilin.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SetupAnimationsProcedure {
	@SubscribeEvent
	public static void onClientSetup(FMLClientSetupEvent event) {
		// The key talvilin:player_animation registered here is the same key setAnimationClientside
		// uses to read the layer back.
		PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("talvilin", "player_animation"), 1000, SetupAnimationsProcedure::registerPlayerAnimation);
	}

	private static IAnimation registerPlayerAnimation(AbstractClientPlayer player) {
		return new ModifierLayer<>();
	}

	/**
	 * Does nothing for a player that is not an AbstractClientPlayer, so a server-side player is
	 * ignored.
	 */
	public static void setAnimationClientside(Player player, String anim, boolean override) {
		if (player instanceof AbstractClientPlayer player_) {
			var animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player_).get(new ResourceLocation("talvilin", "player_animation"));
			// The layer is null if a player has none stored under that key. Without override, an
			// animation that is still active is left running rather than replaced.
			if (animation != null && (override || !animation.isActive())) {
				// anim is a path in the talvilin namespace; for example, "cast" looks up
				// talvilin:cast.
				animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("talvilin", anim))));
			}
		}
	}

	/**
	 * Carries the animation name as a Component, the target entity's id and the override flag.
	 */
	public static class ElegantSpellsModAnimationMessage {
		private final Component animation;
		private final int target;
		private final boolean override;

		public ElegantSpellsModAnimationMessage(Component animation, int target, boolean override) {
			this.animation = animation;
			this.target = target;
			this.override = override;
		}

		/**
		 * The reads must stay in the same order as the writes in buffer: component, then int, then
		 * boolean.
		 */
		public ElegantSpellsModAnimationMessage(FriendlyByteBuf buffer) {
			this.animation = buffer.m_130238_();
			this.target = buffer.readInt();
			this.override = buffer.readBoolean();
		}

		public static void buffer(ElegantSpellsModAnimationMessage message, FriendlyByteBuf buffer) {
			buffer.m_130083_(message.animation);
			buffer.writeInt(message.target);
			buffer.writeBoolean(message.override);
		}

		public static void handler(ElegantSpellsModAnimationMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// This is the client's current level; it is null when no world is loaded, and then
				// nothing plays.
				Level level = Minecraft.m_91087_().f_91073_;
				// target is matched against entity ids in the client level. An id that finds no
				// entity, or an entity that is not a player, is skipped.
				if (level != null && level.m_6815_(message.target) instanceof Player player)
					setAnimationClientside(player, message.animation.getString(), message.override);
			});
			context.setPacketHandled(true);
		}
	}
}
