package unnamed;

/** An observer wrapper bound to a lifecycle owner. */
public final class db1 extends eb1 {
    private final v91 owner;

    /** liveData and observer are what it wraps; only the owner is read. */
    public db1(gs0 liveData, v91 owner, vm1 observer) {
        this.owner = owner;
    }

    @Override
    public boolean c(v91 owner) {
        return this.owner == owner;
    }

    @Override
    public void detach() {
        owner.b().observers.remove(this);
    }
}
