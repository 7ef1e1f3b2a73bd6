/*
 * Builds the trade screen: a two-column product grid and a horizontal category list holding one
 * item. When a network is present it loads the profile into a text view and sends a GET request
 * for products; otherwise it builds an Intent for NoInternet. The product URL and three other
 * strings are set by the static block, which loads the "keys" native library and Base64-decodes
 * what four native methods return.
 */
package com.vellenor.miles;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.r_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import app.ui.UserSession;
import app.ui.CategoryItem;
import app.ui.MultiItemAdapter;
import app.ui.TradeResponseListener;

import java.util.ArrayList;

import app.queue.RequestQueueHolder;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import app.connectivity.ConnectivityChecker;

public class TradeFragment extends r_2 {
    public RecyclerView categoriesRecycler,productRecycler;
    public ArrayList items;
    public TextView zrText;
    public ConnectivityChecker networkUtil;
    public UserSession session;
    /**
     * Set once in the static block below from decoded native output; productsKey is the URL used
     * for the product request.
     */
    public static final String productsKey;
    public static final String tradeKey;
    public static final String categoriesKey;
    public static final String imageKey;
    public final String description1="des1";
    public final String description2="des2";
    public final String description3="des3";
   
    @Override
    public final void t(Bundle savedInstanceState) {
        super.t(savedInstanceState);
    }

    @Override
    public final View u(LayoutInflater inflater, ViewGroup container) {
        View tradeView= inflater.inflate(R.layout.fragment_trade,container,false);
        zrText=tradeView.findViewById(R.id.zr);
        productRecycler = tradeView.findViewById(R.id.productRecycler);
        categoriesRecycler = tradeView.findViewById(R.id.categoriesRecycler);


        session= new UserSession(K());
        networkUtil=new ConnectivityChecker(j(),3);

        items= new ArrayList();
        productRecycler.setHasFixedSize(true);
        j();
        // A GridLayoutManager with a span count of 2 lays the products out in two columns.
        productRecycler.setLayoutManager(new GridLayoutManager(j(), 2));

        j();
        LinearLayoutManager linearcategoriesLayoutManager=new LinearLayoutManager(j(), 0, false); // initialising horizontal recycler
        categoriesRecycler.setLayoutManager(linearcategoriesLayoutManager);

        ArrayList categories= new ArrayList();
        // The category list starts with a single CategoryItem.
        categories.add(new CategoryItem());

        MultiItemAdapter categoryAdapter= new MultiItemAdapter(categories);
        categoriesRecycler.setAdapter(categoryAdapter);

        // The check uses the static isConnected, not the networkUtil instance built just above.
        if (ConnectivityChecker.isConnected(K())) {

            session.loadProfile(zrText);

            TradeResponseListener tradeSuccess= new TradeResponseListener(this);


            TradeResponseListener tradeFailure= new TradeResponseListener(this);

            // Volley calls the first listener with the response text and the second on an error;
            // both receive this fragment.
            StringRequest tradeRequest= new StringRequest(Request.Method.GET, productsKey, tradeSuccess, tradeFailure);

            // The request is only queued here, so its response arrives on the main thread after
            // this method has already returned the view.
            RequestQueueHolder.getInstance(K()).add(tradeRequest);

        } else {
            O(new Intent(j(), NoInternet.class));
        }
        return tradeView;
    }
    public static native String tt();
    public static native String ct();
    public static native String getPdt();
    public static native String im();
   

    static {
        // The library must load before any native call below, or the first call fails with
        // UnsatisfiedLinkError.
        System.loadLibrary("keys");
        // Each value is Base64-decoded into bytes and turned into a String with the default
        // charset; bad Base64 throws IllegalArgumentException and class initialisation fails.
        productsKey=new String(Base64.decode(TradeFragment.getPdt(),Base64.DEFAULT));
        tradeKey=new String(Base64.decode(TradeFragment.tt(),Base64.DEFAULT));
        categoriesKey=new String(Base64.decode(TradeFragment.ct(),Base64.DEFAULT));
        imageKey=new String(Base64.decode(TradeFragment.im(),Base64.DEFAULT));

    }

}
