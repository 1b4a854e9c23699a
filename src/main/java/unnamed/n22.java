package unnamed;

import java.util.Map;

/** An entry of q22: key F, value G, next entry H, previous entry I. */
public final class n22 implements Map.Entry {
    public final Object F;
    public final Object G;
    public n22 H;
    public n22 I;

    public n22(Object key, Object value) {
        this.F = key;
        this.G = value;
    }

    @Override
    public Object getKey() {
        return F;
    }

    @Override
    public Object getValue() {
        return G;
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }
}
