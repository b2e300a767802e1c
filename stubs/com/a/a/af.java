// Stand-in for the obfuscated name com.a.a.af of Gson's JsonSyntaxException (a final class there): what
// com.a.a.k throws when Gson throws a JsonSyntaxException, with that as its cause.
package com.a.a;

import com.google.gson.JsonParseException;

public class af extends JsonParseException {
    public af(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
