/*
 * Wraps an array as a fixed-size List backed by that array, using Arrays.asList.
 */
package kotlin.collections;

import java.util.Arrays;
import java.util.List;

public class thirtythreezwesjhy_2 {

    public static <T> List<T> thirtythreeiwwumcca(T array[]) {
        return Arrays.asList(array);
    }
}
