/*
 * A gold pack offered for sale: its product id, the product (its name and price in cents, which
 * the pack dialog shows in yuan), whether it is on offer now (active 1) and up to four pictures.
 */
package com.dx.ttchat.model;

public class ChargePack {
    private int product_id;
    private Product product;
    private int active;
    private String image1;
    private String image2;
    private String image3;
    private String image4;

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public String getImage2() {
        return image2;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public String getImage3() {
        return image3;
    }

    public void setImage3(String image3) {
        this.image3 = image3;
    }

    public String getImage4() {
        return image4;
    }

    public void setImage4(String image4) {
        this.image4 = image4;
    }

    /** The product a pack sells: its name (e.g. "60糖豆") and its price in cents (600 is 6 yuan). */
    public static class Product {
        private String name;
        private int price;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }
    }
}
