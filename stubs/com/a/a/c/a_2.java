// Stand-in for the obfuscated name com.a.a.c.a_2 of Gson's reflect.TypeToken: a subclass a_2<X> (anonymous or
// named) gives X from getType(), read as Gson's TypeToken does. (Gson 2.10 refuses indirect subclasses of its own
// TypeToken, so this class reads the type argument itself and hands it to Gson's canonical form.)
package com.a.a.c;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a_2<T> {
    private final Type type;

    protected a_2() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("a_2 must be created with a type argument");
        }
        type = TypeToken.get(((ParameterizedType) superclass).getActualTypeArguments()[0]).getType();
    }

    public final Type getType() {
        return type;
    }
}
