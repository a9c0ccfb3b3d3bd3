package com.valrebex.networking.model;

public class Tag {
}
