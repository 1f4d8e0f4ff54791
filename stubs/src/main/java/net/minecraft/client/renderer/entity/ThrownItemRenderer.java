// Stand-in of the host (Minecraft 1.20.1): draws a projectile as the flat sprite of the item it supplies.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Prints one model line (item id, scale, full-bright) where the game draws the item's sprite, and
 * only into a MultiBufferSource.BufferSource.
 */
public class ThrownItemRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T> {
	private final float scale;
	private final boolean fullBright;

	public ThrownItemRenderer(EntityRendererProvider.Context context, float scale, boolean fullBright) {
		super(context);
		this.scale = scale;
		this.fullBright = fullBright;
	}

	public ThrownItemRenderer(EntityRendererProvider.Context context) {
		this(context, 1.0F, false);
	}

	@Override
	public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		Entity camera = Minecraft.m_91087_().f_91074_;
		if (entity.f_19797_ >= 2 || camera == null || camera.m_20280_(entity) >= 12.25) {
			ItemStack stack = entity.m_7846_();
			ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
			if (buffer instanceof MultiBufferSource.BufferSource source)
				source.draw("item " + id + (scale != 1.0F ? " scale " + scale : "") + (fullBright ? " full-bright" : ""));
		}
		super.m_7392_(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
	}

	@Override
	public ResourceLocation m_5478_(T entity) {
		return TextureAtlas.f_118259_;
	}
}
