/*
 * Collects four boolean flags through the nested Builder; the private constructor means build() is
 * the only way to create one. Flags that are never set stay false. The fields are package-private,
 * so BaseOnclickListener in the same package reads them directly.
 */
package com.lorrirex.egtev.base;

public class ClickBuilder {
    boolean isLogin;
    boolean isExperice;
    boolean isBindCar;
    boolean isVari;

    private ClickBuilder(Builder builder) {
        isLogin = builder.isLogin;
        isExperice = builder.isExperice;
        isBindCar = builder.isBindCar;
        isVari = builder.isVari;
    }


    public static final class Builder {
        private boolean isLogin;
        private boolean isExperice;
        private boolean isBindCar;
        private boolean isVari;

        public Builder() {
        }

        public Builder isLogin(boolean val) {
            isLogin = val;
            return this;
        }

        public Builder isExperice(boolean val) {
            isExperice = val;
            return this;
        }

        public Builder isBindCar(boolean val) {
            isBindCar = val;
            return this;
        }

        public Builder isVari(boolean val) {
            isVari = val;
            return this;
        }

        /**
         * Copies the builder's current values, so changing the builder afterwards does not affect
         * an instance already built.
         */
        public ClickBuilder build() {
            return new ClickBuilder(this);
        }
    }


}
