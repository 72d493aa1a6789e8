/*
 * Stateless singleton with no behavior; the private constructor keeps INSTANCE its only instance.
 */
package com.zenreren.net.down.bean;

public final class CoalRankingDate {

    public static final CoalRankingDate INSTANCE = new CoalRankingDate();

    private CoalRankingDate() {
    }
}
