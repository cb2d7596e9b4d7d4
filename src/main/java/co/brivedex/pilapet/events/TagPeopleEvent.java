/*
 * Event holding a TaggedPeopleModel list. getPeople returns the same list reference it was given,
 * so later changes to that list show through.
 */
package co.brivedex.pilapet.events;

import co.brivedex.pilapet.Models.TaggedPeopleModel;

import java.util.List;

public class TagPeopleEvent {
    private List<TaggedPeopleModel> people;

    public TagPeopleEvent(List<TaggedPeopleModel> people) {
        this.people = people;
    }

    public List<TaggedPeopleModel> getPeople() {
        return people;
    }
}
