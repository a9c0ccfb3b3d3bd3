package com.valrebex.networking.model;

public class VodItem {
    public static class Publish {
    }
}
