package app.fontscale;

import androidx.emoji2.text.f_2;

import java.util.Arrays;

/**
 * Maps font sizes between two parallel tables. Index i of fromSpValues pairs with index i of
 * toDpValues.
 */
public final class FontScaleConverter implements FontScaleMapping {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // Both tables must be non-empty and the same length, so every sp entry has a dp partner.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            okhttp3.a_2.k("Array lengths must match and be nonzero");
            throw null;
        }
        // The arrays are kept as given, not copied, so later writes by the caller change the
        // mapping.
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public final float toSp(float value) {
        // This is the same lookup as toDp with the two tables swapped, so the conversion runs in
        // reverse.
        return f_2.c(value, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float toDp(float value) {
        return f_2.c(value, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof FontScaleConverter)) {
            FontScaleConverter fontScaleConverter = (FontScaleConverter) obj;
            float[] otherFromSp = fontScaleConverter.fromSpValues;
            if (Arrays.equals(this.fromSpValues, otherFromSp) && Arrays.equals(this.toDpValues, fontScaleConverter.toDpValues)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since both are built from the contents of both tables: the
        // fromSp hash times 31, plus the toDp hash.
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.fromSpValues);
        arrays.getClass();
        String arrays2 = Arrays.toString(this.toDpValues);
        arrays2.getClass();
        return "FontScaleConverter{fromSpValues=" + arrays + ", toDpValues=" + arrays2 + "}";
    }
}
