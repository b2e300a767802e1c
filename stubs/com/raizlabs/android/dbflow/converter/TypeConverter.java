// Replacement of DBFlow 4 (no registry serves it; small, over Android's own SQLite): turns a model value into a stored value and back.
package com.raizlabs.android.dbflow.converter;

public abstract class TypeConverter<DataClass, ModelClass> {

    public abstract DataClass getDBValue(ModelClass model);

    public abstract ModelClass getModelValue(DataClass data);
}
