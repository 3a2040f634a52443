/*
 * Image references for one product at three sizes, each nullable.
 */
package ru.lanvinia.argus.parent_part.shop.basket.models

data class ProductImages (val thumb:String?=null,
                      val standart:String?=null,
                      val high:String?=null)
