/*
 * Reacts to spinner selections on the Address screen, with kind choosing which spinner this
 * instance serves. With kind 0, the chosen region label picks the string-array resource that
 * refills address.areaSpinner, so the area list always follows the region choice. With any other
 * kind, the chosen text is stored as session.area.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.vellenor.miles.Address;
import com.vellenor.miles.R;

public final class AddressSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Address address;

    public AddressSpinnerListener(Address address, int request) {
        this.kind = request;
        this.address = address;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        Address address = this.address;
        int resource;

                // Region labels are compared exactly, so any label other than the two listed
                // returns early and leaves the area spinner's adapter unchanged.
                switch (kind) {
        case 0:
                    String selectedGoa = adapterView.getItemAtPosition(i).toString();
                    if (selectedGoa.equals("North Goa")) {
                        resource = R.array.north_goa;
                    } else if (!selectedGoa.equals("South Goa")) {
                        return;
                    } else {
                        resource = R.array.south_goa;
                    }
                    ArrayAdapter addressAdapter = ArrayAdapter.createFromResource(address, resource, R.layout.spinner_item);
                    addressAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    address.areaSpinner.setAdapter(addressAdapter);
                    return;
        default:
                    // Stores the item's toString text, so the session holds exactly the label the
                    // area spinner shows.
                    address.session.area = adapterView.getItemAtPosition(i).toString();
            }

    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
