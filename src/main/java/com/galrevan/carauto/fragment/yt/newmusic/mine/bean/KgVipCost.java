/*
 * One VIP price: its id, name, price and duration.
 */
package com.galrevan.carauto.fragment.yt.newmusic.mine.bean;

public class KgVipCost {

    String id;
    String name;
    String price;
    int days;
}
