/*
 * Converts card records to Parcel entries and back by reflection. write and read walk the same
 * sorted field list and skip the same fields, so each value read lands in the field it was written
 * from. Both ends must see the same class with the same public fields: adding, removing or
 * retyping a carried field shifts every later value.
 */
package com.zenbevio.secure.model;

import android.os.Parcel;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;

/**
 * Writes and reads the public String and HashMap fields of a card record in name order, so the
 * records can travel in Intents as Parcelables.
 */
final class ParcelFields {

    private ParcelFields() {
    }

    private static Field[] fields(Class<?> type) {
        Field[] fields = type.getFields();
        // getFields gives no fixed order, so sorting by name pins one. compareTo ranks by char
        // code, so "OoooooO" comes before "acctName", and "o00O0O" comes before "o0OoOo0".
        Arrays.sort(fields, new Comparator<Field>() {
            @Override
            public int compare(Field a, Field b) {
                return a.getName().compareTo(b.getName());
            }
        });
        return fields;
    }

    private static boolean carried(Field field) {
        // Static fields such as CREATOR stay out. The type must be exactly String or HashMap. A
        // HashMap<Object, Object> field travels because its runtime type is HashMap, but a Map or
        // int field would be skipped without notice.
        return !Modifier.isStatic(field.getModifiers())
                && (field.getType() == String.class || field.getType() == HashMap.class);
    }

    static void write(Object record, Parcel dest) {
        try {
            for (Field field : fields(record.getClass())) {
                if (!carried(field)) {
                    continue;
                }
                if (field.getType() == String.class) {
                    dest.writeString((String) field.get(record));
                } else {
                    dest.writeMap((HashMap) field.get(record));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static <T> T read(T record, Parcel source) {
        try {
            for (Field field : fields(record.getClass())) {
                if (!carried(field)) {
                    continue;
                }
                if (field.getType() == String.class) {
                    field.set(record, source.readString());
                } else {
                    field.set(record, source.readHashMap(ParcelFields.class.getClassLoader()));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return record;
    }
}
