package com.valrebex.networking.model;

public class PictureCollection {
}
