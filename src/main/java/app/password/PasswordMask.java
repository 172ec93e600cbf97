/*
 * Password transformation that shows every character of the input as the first character of a
 * given mask string. getTransformation ignores the view and wraps the source in an inner view.
 * That view keeps the source length but reports the mask character at each index, and its slices
 * stay masked the same way.
 */
package app.password;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class PasswordMask extends PasswordTransformationMethod {
    public String mask;

    public PasswordMask(String mask){
        this.mask = mask;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view){
        return new PasswordMaskedText(source);
    }

    public class PasswordMaskedText implements CharSequence {

        public CharSequence source;

        public PasswordMaskedText(CharSequence source){
            this.source = source;
        }

        @Override
        public char charAt(int index){
            // Index is never checked, and mask must be non-empty; for example, mask "*#" shows
            // "abc" as "***".
            return mask.charAt(0);
        }

        @Override
        public int length(){
            return source.length();
        }

        @Override
        public CharSequence subSequence(int start, int end){
            // Returns a masked view of the source slice.
            return new PasswordMaskedText(source.subSequence(start, end));
        }
    }
}
