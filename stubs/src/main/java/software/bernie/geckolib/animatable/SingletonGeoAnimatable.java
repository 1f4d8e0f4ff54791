// Stand-in of the host (GeckoLib 4.x): an animatable with one object for many instances (items), animated per id.
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface SingletonGeoAnimatable extends GeoAnimatable {
}
