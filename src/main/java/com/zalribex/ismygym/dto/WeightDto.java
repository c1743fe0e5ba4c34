package com.zalribex.ismygym.dto;

/**
 * A row of the weight-control list. It is the same record as WeightDetailDto, under the name the
 * list screen uses, so it parses the same keys and keeps the same getters.
 */
public class WeightDto extends WeightDetailDto {
}
