// Stand-in of the host (Minecraft 1.20.1): draws the world on request. Each block entity and entity with a registered
// renderer is drawn by it under a label naming the renderer, the thing and its position (what the renderer draws
// prints as "model" lines under that label); the player's worn armour and held items are drawn through their Forge
// client extensions. Entity updates from the server are taken in first, as a frame shows the latest packets.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.Assets;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

public class LevelRenderer {
	private static final int FULL_BRIGHT = 0xF000F0;
	private static final java.util.Set<String> VANILLA_ARMOR = java.util.Set.of("leather", "chainmail", "iron", "gold", "diamond", "turtle", "netherite");
	private final Minecraft minecraft;
	@Nullable
	private MultiBufferSource.BufferSource current;
	@Nullable
	private HumanoidModel<?> defaultArmorModel;

	public LevelRenderer(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	/** The buffers of the thing being drawn now (for models that draw without being handed them). */
	@Nullable
	public MultiBufferSource.BufferSource currentBuffers() {
		return current;
	}

	/** Draws everything: block entities, entities, then the player's worn and held items. */
	public void renderLevel(float partialTick) {
		if (minecraft.f_91073_ == null)
			return;
		minecraft.receiveEntities();
		for (BlockEntity blockEntity : new ArrayList<>(minecraft.f_91073_.blockEntities()))
			renderBlockEntity(blockEntity, partialTick);
		for (Entity entity : entitiesForRendering())
			renderEntity(entity, partialTick);
		if (minecraft.f_91074_ != null)
			renderPlayerItems(minecraft.f_91074_);
	}

	/** Draws the block entity at a position and the entities whose block position it is. */
	public void renderAt(BlockPos pos) {
		if (minecraft.f_91073_ == null)
			return;
		minecraft.receiveEntities();
		BlockEntity blockEntity = minecraft.f_91073_.m_7702_(pos);
		if (blockEntity != null)
			renderBlockEntity(blockEntity, 0.0F);
		for (Entity entity : entitiesForRendering())
			if (entity.m_20183_().equals(pos))
				renderEntity(entity, 0.0F);
	}

	/** entitiesForRendering: the client level's entities; players are not drawn (the camera is the player). */
	private List<Entity> entitiesForRendering() {
		List<Entity> entities = new ArrayList<>();
		for (Entity entity : new ArrayList<>(minecraft.f_91073_.entities()))
			if (!(entity instanceof Player) && !entity.m_213877_())
				entities.add(entity);
		return entities;
	}

	private <T extends BlockEntity> void renderBlockEntity(T blockEntity, float partialTick) {
		BlockEntityRenderer<T> renderer = BlockEntityRenderers.rendererFor(blockEntity);
		if (renderer == null)
			return;
		BlockPos pos = blockEntity.m_58899_();
		String label = renderer.getClass().getSimpleName() + " " + ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(blockEntity.m_58903_()) + " at " + pos.m_123341_() + " " + pos.m_123342_() + " "
				+ pos.m_123343_();
		draw(label, buffers -> renderer.m_6922_(blockEntity, partialTick, new PoseStack(), buffers, FULL_BRIGHT, OverlayTexture.f_118083_));
	}

	private <T extends Entity> void renderEntity(T entity, float partialTick) {
		EntityRenderer<? super T> renderer = EntityRenderers.rendererFor(entity);
		String described = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()) + "#" + entity.m_19879_()
				+ String.format(Locale.ROOT, " at %.2f %.2f %.2f", entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		if (renderer == null) {
			standin.Log.print("missing", "entity renderer for " + described);
			return;
		}
		draw(renderer.getClass().getSimpleName() + " " + described, buffers -> renderer.m_7392_(entity, entity.m_146908_(), partialTick, new PoseStack(), buffers, FULL_BRIGHT));
	}

	/** Worn armour through getHumanoidArmorModel, held items with a custom renderer through getCustomRenderer. */
	private void renderPlayerItems(LocalPlayer player) {
		if (defaultArmorModel == null)
			defaultArmorModel = new HumanoidModel<>(HumanoidModel.m_170681_(new CubeDeformation(1.0F), 0.0F).m_171576_().m_171583_(64, 32));
		for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
			ItemStack stack = player.m_6844_(slot);
			if (stack.m_41619_())
				continue;
			HumanoidModel<?> model = IClientItemExtensions.of(stack).getHumanoidArmorModel(player, stack, slot, defaultArmorModel);
			String label = "player armour " + slot.m_20751_() + " " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + " " + model.getClass().getSimpleName();
			draw(label, buffers -> {
				if (model != defaultArmorModel)
					model.m_7695_(new PoseStack(), null, FULL_BRIGHT, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
				else if (armorTexture(stack, player, slot) != null)
					drawArmorLayer(buffers, armorTexture(stack, player, slot));
			});
		}
		for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND}) {
			ItemStack stack = player.m_6844_(slot);
			if (stack.m_41619_())
				continue;
			BlockEntityWithoutLevelRenderer renderer = IClientItemExtensions.of(stack).getCustomRenderer();
			if (renderer == IClientItemExtensions.VANILLA_RENDERER)
				continue;
			ItemDisplayContext context = slot == EquipmentSlot.MAINHAND ? ItemDisplayContext.FIRST_PERSON_RIGHT_HAND : ItemDisplayContext.FIRST_PERSON_LEFT_HAND;
			draw("player " + slot.m_20751_() + " " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + " " + renderer.getClass().getSimpleName(),
					buffers -> renderer.m_108829_(stack, context, new PoseStack(), buffers, FULL_BRIGHT, OverlayTexture.f_118083_));
		}
	}

	/** The armour layer texture: Forge's getArmorTexture, else the material's layer (layer 2 for leggings). */
	@Nullable
	private static ResourceLocation armorTexture(ItemStack stack, LocalPlayer player, EquipmentSlot slot) {
		String forge = stack.m_41720_().getArmorTexture(stack, player, slot, null);
		if (forge != null)
			return new ResourceLocation(forge);
		if (!(stack.m_41720_() instanceof ArmorItem armor))
			return null;
		ResourceLocation material = new ResourceLocation(armor.m_40401_().m_6082_());
		return new ResourceLocation(material.m_135827_(), "textures/models/armor/" + material.m_135815_() + "_layer_" + (slot == EquipmentSlot.LEGS ? 2 : 1) + ".png");
	}

	/** The game ships only its own materials' layers; any other layer must come from the mod, in any namespace. */
	private static void drawArmorLayer(MultiBufferSource.BufferSource buffers, ResourceLocation texture) {
		buffers.draw(RenderType.m_110431_(texture).toString());
		String name = texture.m_135815_().replaceAll("^textures/models/armor/(.*)_layer_[12]\\.png$", "$1");
		boolean vanilla = texture.m_135827_().equals("minecraft") && VANILLA_ARMOR.contains(name);
		if (!vanilla && Assets.find(texture) == null)
			standin.Resources.missing(Assets.path(texture));
	}

	private void draw(String label, java.util.function.Consumer<MultiBufferSource.BufferSource> work) {
		MultiBufferSource.BufferSource previous = current;
		current = new MultiBufferSource.BufferSource(label);
		try {
			work.accept(current);
		} finally {
			current = previous;
		}
	}
}
