package com.garbedor.pedestrian.main.myFragment.myComplain.commitComplain;

import java.io.Serializable;

/**
 * Serializable, so it can be put into an Intent or Bundle. Uploaded paths carry id -1, and path
 * names the local file that was uploaded.
 */
public class Item implements Serializable{
	
	public int id;
	public String url;
	public String path;

	
	public Item(int id,String url) {
		super();
		this.id = id;
		this.url = url;
	}

}
