// Stand-in of the host (GeckoLib 4.x): draws worn GeckoLib armour (a HumanoidModel handed out by the item's Forge
// client extension) with its GeoModel; the line names the slot and the armour bones shown for it.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.model.GeoModel;

@SuppressWarnings("rawtypes")
public class GeoArmorRenderer<T extends Item & GeoItem> extends HumanoidModel implements GeoRenderer<T> {
	protected final GeoModel<T> model;
	protected T animatable;
	protected Entity currentEntity;
	protected ItemStack currentStack;
	protected EquipmentSlot currentSlot;

	public GeoArmorRenderer(GeoModel<T> model) {
		super(HumanoidModel.m_170681_(CubeDeformation.f_171458_, 0.0F).m_171576_().m_171583_(64, 32));
		this.model = model;
	}

	@Override
	public GeoModel<T> getGeoModel() {
		return this.model;
	}

	@Override
	public T getAnimatable() {
		return this.animatable;
	}

	@Override
	public long getInstanceId(T animatable) {
		return GeoItem.getId(this.currentStack) + this.currentEntity.m_19879_();
	}

	/**
	 * GeckoLib also keeps baseModel here so its part poses can be copied onto the armour bones;
	 * this stub only checks it for null.
	 */
	@SuppressWarnings("unchecked")
	public void prepForRender(@Nullable Entity entity, ItemStack stack, @Nullable EquipmentSlot slot, @Nullable HumanoidModel<?> baseModel) {
		if (entity == null || slot == null || baseModel == null)
			return;
		this.currentEntity = entity;
		this.currentStack = stack;
		this.animatable = (T) stack.m_41720_();
		this.currentSlot = slot;
	}

	/** The slot drawn and the armour bones (GeckoLib's standard names) the model has for it. */
	@Override
	public String describeDraw(T animatable) {
		String[] names = switch (this.currentSlot) {
			case HEAD -> new String[] {"armorHead"};
			case CHEST -> new String[] {"armorBody", "armorRightArm", "armorLeftArm"};
			case LEGS -> new String[] {"armorRightLeg", "armorLeftLeg"};
			case FEET -> new String[] {"armorRightBoot", "armorLeftBoot"};
			default -> new String[0];
		};
		StringBuilder shown = new StringBuilder();
		for (String name : names)
			if (this.model.getBone(name).isPresent())
				shown.append(shown.length() == 0 ? "" : ",").append(name);
		return " slot " + this.currentSlot.m_20751_() + " bones " + (shown.length() == 0 ? "none" : shown);
	}

	/**
	 * Draws with a partial tick of 0 and ignores the given buffer and packedLight, whereas
	 * GeckoLib passes the frame's partial tick and the light on to its render.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		if (this.currentStack == null)
			return;
		defaultRender(poseStack, this.animatable, Minecraft.m_91087_().f_91060_.currentBuffers(), 0);
	}
}
