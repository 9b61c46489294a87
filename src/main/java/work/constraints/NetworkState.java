/*
 * Immutable snapshot of four network flags, compared, hashed and printed field by field.
 */
package work.constraints;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isMetered;
    public final boolean isNotRoaming;
    public final boolean isValidated;

    /**
     * The constructor takes isValidated second and isMetered third, unlike the field declaration
     * order; equals, hashCode and toString follow the constructor order, so callers must pass the
     * arguments in that order.
     */
    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkState)) {
            return false;
        }
        NetworkState networkState = (NetworkState) obj;
        if (this.isConnected != networkState.isConnected) {
            return false;
        }
        if (this.isValidated != networkState.isValidated) {
            return false;
        }
        if (this.isMetered != networkState.isMetered) {
            return false;
        }
        return this.isNotRoaming == networkState.isNotRoaming;
    }

    /**
     * Each flag counts as 1 or 0, and the four are folded in constructor order with factor 31. All
     * true gives ((31 + 1) * 31 + 1) * 31 + 1 = 30784, and all false gives 0.
     */
    @Override
    public final int hashCode() {
        int connected;
        int validated;
        int metered;
        if (this.isConnected) {
            connected = 1;
        } else {
            connected = 0;
        }
        int hash = connected * 31;
        if (this.isValidated) {
            validated = 1;
        } else {
            validated = 0;
        }
        int hash2 = (hash + validated) * 31;
        if (this.isMetered) {
            metered = 1;
        } else {
            metered = 0;
        }
        int hash3 = (hash2 + metered) * 31;
        boolean notRoaming = this.isNotRoaming;
        return hash3 + (notRoaming ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkState(isConnected=");
        sb.append(this.isConnected);
        sb.append(", isValidated=");
        sb.append(this.isValidated);
        sb.append(", isMetered=");
        sb.append(this.isMetered);
        sb.append(", isNotRoaming=");
        sb.append(this.isNotRoaming);
        sb.append(')');
        return sb.toString();
    }
}
