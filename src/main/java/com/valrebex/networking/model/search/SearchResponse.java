package com.valrebex.networking.model.search;

public class SearchResponse {
}
