// Stand-in of the host (GeckoLib 4.x): per-frame data of an entity for its model (head angles in degrees).
package software.bernie.geckolib.model.data;

public record EntityModelData(boolean isSitting, boolean isChild, float netHeadYaw, float headPitch) {
}
