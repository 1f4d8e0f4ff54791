// Stand-in of the host (GeckoLib 4.x): a typed key for per-frame animation data.
package software.bernie.geckolib.core.object;

public class DataTicket<D> {
	private final String id;
	private final Class<? extends D> objectType;

	public DataTicket(String id, Class<? extends D> objectType) {
		this.id = id;
		this.objectType = objectType;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof DataTicket<?> other && other.id.equals(id) && other.objectType == objectType;
	}

	@Override
	public int hashCode() {
		return id.hashCode() * 31 + objectType.hashCode();
	}
}
