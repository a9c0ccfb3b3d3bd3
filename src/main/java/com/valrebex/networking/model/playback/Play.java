package com.valrebex.networking.model.playback;

public class Play {
}
