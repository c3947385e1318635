package f3;

/** Stand-in for an entry of Tink's registry config. */
public final class s72 {

    private final String typeUrl;

    private final String primitiveName;

    private final String catalogueName;

    private final boolean newKeyAllowed;

    s72(String typeUrl, String primitiveName, String catalogueName, boolean newKeyAllowed) {
        this.typeUrl = typeUrl;
        this.primitiveName = primitiveName;
        this.catalogueName = catalogueName;
        this.newKeyAllowed = newKeyAllowed;
    }

    public String B() {
        return typeUrl;
    }

    public String A() {
        return primitiveName;
    }

    public String z() {
        return catalogueName;
    }

    public boolean C() {
        return newKeyAllowed;
    }
}
