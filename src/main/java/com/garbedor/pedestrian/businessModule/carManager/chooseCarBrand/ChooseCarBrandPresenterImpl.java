/*
 * Loads the brand groups over HTTP and gives them to the view in two forms: the group keys as side
 * bar letters, and a flat row list for the adapter. The callback casts the result and skips both
 * view calls when there are no groups. A request error is shown as a toast. getlist keeps the
 * group order, so the rows stay grouped by key.
 */
package com.garbedor.pedestrian.businessModule.carManager.chooseCarBrand;

import com.garbedor.pedestrian.PedestrianApplication;
import com.garbedor.request.BaseRequestBean;
import com.garbedor.request.ODYHttpClient;
import com.garbedor.request.RequestBackListener;

import java.util.ArrayList;
import java.util.List;

public class ChooseCarBrandPresenterImpl implements ChooseCarBrandPresenter {
	private CarBrandListBean brandListBean;
	private ChooseCarBrandView mChooseCarBrandView;

	public ChooseCarBrandPresenterImpl(ChooseCarBrandView mChooseCarBrandView) {
		this.mChooseCarBrandView = mChooseCarBrandView;
	}

	@Override
	public void getBrandData() {
		ODYHttpClient.getInstance().get(PedestrianApplication.getUrl("brandGroupList")
				, CarBrandListBean.class, new RequestBackListener() {
			@Override
			public void onSuccess(BaseRequestBean data) {
				super.onSuccess(data);
				brandListBean = (CarBrandListBean) data;
				if(brandListBean!=null&&brandListBean.data!=null&&brandListBean.data.brandGroupList!=null&&brandListBean.data.brandGroupList.size()>0){
					// Keys are copied in group order, so side bar entry i matches group i.
					String[] array=new String[brandListBean.data.brandGroupList.size()];
					for(int i=0;i<brandListBean.data.brandGroupList.size();i++){
						array[i]=brandListBean.data.brandGroupList.get(i).key;
					}
					mChooseCarBrandView.setSideBarData(array);
					mChooseCarBrandView.setAdapterData(getlist(brandListBean.data.brandGroupList));
				}
			}

			@Override
			public void onError(String msg) {
				super.onError(msg);
				mChooseCarBrandView.showToast(msg);
			}
		});
	}

	/**
	 * Example: group A with brands x, y and group B with z yield rows (A,x), (A,y), (B,z).
	 */
	private List<User> getlist(List<CarBrandListBean.Data.BrandGroupList> brandGroupList) {
		List<User> uselist=new ArrayList<ChooseCarBrandPresenterImpl.User>();
		for (int i = 0; i < brandGroupList.size(); i++) {
			String key=brandGroupList.get(i).key;
			for (int j = 0; j < brandGroupList.get(i).list.size(); j++) {
				User user=new User();
				user.key=key;
				user.list=brandGroupList.get(i).list.get(j);
				uselist.add(user);
			}
		}
		return uselist;
	}
	/**
	 * One adapter row, pairing a group key with a single brand entry.
	 */
	public class User{
		 String key;
		 CarBrandListBean.Data.BrandGroupList.BrandInfoList list;
	}

}
