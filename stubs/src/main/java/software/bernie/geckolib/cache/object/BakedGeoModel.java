// Stand-in of the host (GeckoLib 4.x): a GeckoLib model read from its .geo.json: the bone tree.
package software.bernie.geckolib.cache.object;

import java.util.List;

public record BakedGeoModel(List<GeoBone> topLevelBones) {
}
