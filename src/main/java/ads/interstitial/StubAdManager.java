/*
 * Adapter registry that holds nothing. getAdapter returns null for any name, and start,
 * setAdapter, setAdapterAt and registerAdapter do nothing.
 */
package ads.interstitial;

public final class StubAdManager extends AdapterRegistry {
	@Override
	public final WrappedObject getAdapter(String name) {
		return null;
	}

	@Override
	public final void start() {
	}

	@Override
	public final void setAdapter(WrappedObject adapter) {
	}

	@Override
	public final void setAdapterAt(
			WrappedObject adapter,
			int index) {
	}

	@Override
	public final void registerAdapter(String type, WrappedObject adapter) {
	}
}
