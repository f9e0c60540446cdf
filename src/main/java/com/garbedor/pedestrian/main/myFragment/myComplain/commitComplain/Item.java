package com.garbedor.pedestrian.main.myFragment.myComplain.commitComplain;

import java.io.Serializable;

/**
 * Serializable, so it can be put into an Intent or Bundle. Uploaded paths carry id -1.
 */
public class Item implements Serializable{
	
	public int id;
	public String url;

	
	public Item(int id,String url) {
		super();
		this.id = id;
		this.url = url;
	}

}
