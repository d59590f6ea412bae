/*
 * Picks a city for the dealer search and the car order: every city of the city table (city.json)
 * in the order of its first letter with a letter index beside it, and a search box that narrows
 * them by name. A tapped city goes back to the caller as cityName and cityCode with result code
 * 2002.
 */
package com.callania.module.main.util;

import android.content.Intent;
import android.icu.text.Transliterator;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.callania.module.main.R;
import com.callania.module.main.databinding.ActivityCitySearchBinding;
import com.callania.module.main.persional.bean.JsonBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvitra.base.BaseMVVMActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@Route(path = "/main/util/SearchCityActivity")
public class SearchCityActivity extends BaseMVVMActivity<ActivityCitySearchBinding> {

    /** Every city, sorted by its first letter. */
    private final List<JsonBean.CityBean> cities = new ArrayList<>();
    /**
     * The index letter of each city, at the same position as in cities, so a position in one list
     * is a position in the other.
     */
    private final List<String> letters = new ArrayList<>();
    /**
     * The cities of the current search in the order shown, so the search list's positions index
     * this list.
     */
    private final List<JsonBean.CityBean> found = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setmTitle("选择城市");
        List<JsonBean> provinces = new Gson().fromJson(new GetJsonDataUtil().getJson(this, "city.json"),
                new TypeToken<List<JsonBean>>() { }.getType());
        // The ICU transliterator turns a Chinese name into Latin letters and strips the accents,
        // giving an uppercase ASCII spelling to sort and index by.
        Transliterator pinyin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        // Keyed by the city object; CityBean keeps the default equality, so two cities with the
        // same name still get their own entries.
        Map<JsonBean.CityBean, String> spelling = new HashMap<>();
        for (JsonBean province : provinces) {
            for (JsonBean.CityBean city : province.getCities()) {
                spelling.put(city, pinyin.transliterate(city.getAreaName()).toUpperCase(Locale.ROOT));
                cities.add(city);
            }
        }
        // The whole spelling is compared, not only its first letter, so within one letter the
        // order is alphabetical too; a spelling starting "BA" comes before one starting "BE".
        cities.sort(Comparator.comparing(spelling::get));
        List<String> names = new ArrayList<>();
        for (JsonBean.CityBean city : cities) {
            // The first character of the spelling, e.g. "B", becomes both the city's index letter
            // and the start of its row label, such as "B  " followed by the name.
            letters.add(spelling.get(city).substring(0, 1));
            names.add(letters.get(letters.size() - 1) + "  " + city.getAreaName());
        }
        dataBinding.totalCityLv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // The row labels were built in the order of cities, so the clicked position picks the same
        // city.
        dataBinding.totalCityLv.setOnItemClickListener((parent, view, position, id) -> choose(cities.get(position)));
        dataBinding.totalCityLettersLv.setOnTouchingLetterChangedListener(letter -> {
            // Since the cities are sorted, indexOf finds the first city of that letter and the
            // list jumps to the start of its group; a letter with no city leaves the list where it
            // is.
            int at = letters.indexOf(letter);
            if (at >= 0) {
                dataBinding.totalCityLv.setSelection(at);
            }
        });
        dataBinding.searchCityLv.setOnItemClickListener((parent, view, position, id) -> choose(found.get(position)));
        dataBinding.searchLocateContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The search runs after every edit, and the trim makes text of spaces alone act as
                // an empty search.
                search(s.toString().trim());
            }
        });
    }

    /** Shows the cities whose name holds the text, or every city for an empty text. */
    private void search(String text) {
        found.clear();
        List<String> names = new ArrayList<>();
        for (JsonBean.CityBean city : cities) {
            // Matching looks for the text inside the Chinese name, not its spelling; an empty text
            // matches nothing, so the search list stays empty.
            if (!text.isEmpty() && city.getAreaName().contains(text)) {
                found.add(city);
                names.add(city.getAreaName());
            }
        }
        dataBinding.searchCityLv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        dataBinding.searchCityLv.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
        // The "no result" message shows only for a non-empty text that matched no city.
        dataBinding.noSearchResultTv.setVisibility(!text.isEmpty() && found.isEmpty() ? View.VISIBLE : View.GONE);
        // The full list and its letter bar show only while the text is empty; typing any text
        // swaps them for the search list.
        dataBinding.totalCityLv.setVisibility(text.isEmpty() ? View.VISIBLE : View.GONE);
        dataBinding.totalCityLettersLv.setVisibility(text.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void choose(JsonBean.CityBean city) {
        Intent intent = new Intent();
        intent.putExtra("cityName", city.getAreaName());
        intent.putExtra("cityCode", city.getAreaId());
        setResult(2002, intent);
        finish();
    }
}
