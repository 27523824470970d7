package ads.interstitial;

/*
 * Stand-in for the ads SDK's registry of mediation adapters: the calls StubAdManager implements.
 */
public abstract class AdapterRegistry {
	public abstract WrappedObject getAdapter(String name);

	public abstract void start();

	public abstract void setAdapter(WrappedObject adapter);

	public abstract void setAdapterAt(WrappedObject adapter, int index);

	public abstract void registerAdapter(String type, WrappedObject adapter);
}
