/*
 * The small in-memory place list that the AMap search stand-ins (GeocodeSearch, PoiSearch) answer
 * from, since AMap's search servers can't be reached: name, address parts, codes and position.
 */
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class StandInPlaces {

    public static final class Place {
        public final String name, province, city, district, township, street, cityCode, adCode;
        public final double latitude, longitude;

        Place(String name, String province, String city, String district, String township, String street,
              String cityCode, String adCode, double latitude, double longitude) {
            this.name = name;
            this.province = province;
            this.city = city;
            this.district = district;
            this.township = township;
            this.street = street;
            this.cityCode = cityCode;
            this.adCode = adCode;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public String address() {
            return province + city + district + township + street;
        }

        public PoiItem toPoi() {
            PoiItem item = new PoiItem(name + "@" + adCode, new LatLonPoint(latitude, longitude), name, street);
            item.setProvinceName(province);
            item.setCityName(city);
            item.setAdName(district);
            item.setCityCode(cityCode);
            item.setAdCode(adCode);
            item.setDirection(district + street);
            item.setTypeCode(TYPE_CODES.getOrDefault(name, "190000")); // car navigation screens (issue 22)
            return item;
        }
    }

    public static final List<Place> PLACES = Arrays.asList(
            new Place("武汉广场", "湖北省", "武汉市", "江汉区", "民权街道", "解放大道688号", "027", "420103", 30.592849, 114.305539),
            new Place("光谷软件园", "湖北省", "武汉市", "洪山区", "关东街道", "关山大道1号", "027", "420111", 30.504600, 114.416900),
            new Place("黄鹤楼", "湖北省", "武汉市", "武昌区", "黄鹤楼街道", "蛇山西山坡特1号", "027", "420106", 30.544600, 114.302300),
            new Place("武汉站", "湖北省", "武汉市", "洪山区", "青山镇", "白云路", "027", "420111", 30.607200, 114.424400),
            new Place("天安门", "北京市", "北京市", "东城区", "东华门街道", "东长安街", "010", "110101", 39.908823, 116.397470),
            new Place("上海虹桥站", "上海市", "上海市", "闵行区", "新虹街道", "申贵路1500号", "021", "310112", 31.194500, 121.320300));

    // car navigation screens (issue 22): the AMap type code the served search gives every place
    // (shopping, scenic spot, railway station; 190000: an address)
    private static final java.util.Map<String, String> TYPE_CODES = new java.util.HashMap<String, String>() {{
        put("武汉广场", "060100");
        put("黄鹤楼", "110200");
        put("天安门", "110200");
        put("武汉站", "150200");
        put("上海虹桥站", "150200");
    }};

    private StandInPlaces() {
    }

    /** Metres between two points (haversine). */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    public static Place nearest(double latitude, double longitude) {
        Place best = null;
        for (Place place : PLACES) {
            if (best == null || distance(latitude, longitude, place.latitude, place.longitude)
                    < distance(latitude, longitude, best.latitude, best.longitude)) {
                best = place;
            }
        }
        return best;
    }

    /** Places whose name or address holds the keyword, in the city when one is given. */
    public static List<Place> find(String keyword, String city) {
        List<Place> found = new ArrayList<>();
        for (Place place : PLACES) {
            boolean inCity = city == null || city.isEmpty() || place.city.contains(city) || city.contains(place.city)
                    || place.cityCode.equals(city) || place.adCode.equals(city);
            if (inCity && keyword != null && !keyword.isEmpty()
                    && (place.name.contains(keyword) || place.address().contains(keyword))) {
                found.add(place);
            }
        }
        return found;
    }

    // ---- EV owner module, location tab: charging stations (AMap type code 011100) and the search
    // around a point ----

    /** AMap's type code of charging stations. */
    public static final String CHARGING_STATION = "011100";

    public static final List<Place> CHARGING_STATIONS = Arrays.asList(
            new Place("武汉广场充电站", "湖北省", "武汉市", "江汉区", "民权街道", "解放大道690号地下停车场", "027", "420103", 30.593500, 114.306800),
            new Place("江汉路充电站", "湖北省", "武汉市", "江汉区", "民族街道", "江汉路118号", "027", "420103", 30.580200, 114.291600),
            new Place("光谷软件园充电站", "湖北省", "武汉市", "洪山区", "关东街道", "关山大道3号", "027", "420111", 30.505200, 114.416000));

    /**
     * Places within radius metres of the point, nearest first: of the type (charging stations for
     * CHARGING_STATION, the places above for none) whose name or address holds the keyword (any
     * when it is empty).
     */
    public static List<Place> around(String keyword, String typeCode, double latitude, double longitude, int radius) {
        List<Place> found = new ArrayList<>();
        for (Place place : CHARGING_STATION.equals(typeCode) ? CHARGING_STATIONS : PLACES) {
            boolean named = keyword == null || keyword.isEmpty() || place.name.contains(keyword) || place.address().contains(keyword);
            if (named && distance(latitude, longitude, place.latitude, place.longitude) <= radius) {
                found.add(place);
            }
        }
        found.sort((a, b) -> Double.compare(distance(latitude, longitude, a.latitude, a.longitude),
                distance(latitude, longitude, b.latitude, b.longitude)));
        return found;
    }
}
