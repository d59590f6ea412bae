/*
 * The user's profile: nickname, avatar, current car and saved home and company addresses.
 */
package com.lorrirex.egtev.model.response;

import com.lorrirex.egtev.model.bean.CarInfoBean;
import java.util.List;

public class PersonInfoResponse extends BaseResponse {
    private RowsBean rows;

    public RowsBean getRows() {
        return rows;
    }

    public static class RowsBean {
        private String nickName;
        private String picUrl;
        /**
         * carInfo uses the shared CarInfoBean, the same type BindCarResponse and UnBindCarResponse
         * return, so the same display code can show any of them.
         */
        private CarInfoBean carInfo;
        /**
         * address is empty or null when no address is saved, so check both before reading entries.
         */
        private List<AddressBean> address;

        public String getNickName() {
            return nickName;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public CarInfoBean getCarInfo() {
            return carInfo;
        }

        public List<AddressBean> getAddress() {
            return address;
        }

        public static class AddressBean {
            /**
             * custom_name keeps the JSON key's snake case; under Gson's default naming, renaming
             * the field would stop it from being filled.
             */
            private String custom_name;
            private String name;

            public String getCustom_name() {
                return custom_name;
            }

            public String getName() {
                return name;
            }
        }
    }
}
